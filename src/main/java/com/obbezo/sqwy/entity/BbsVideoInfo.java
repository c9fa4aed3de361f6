/*
 * Mutable, serializable video description with a getter and setter for every field. Gson maps
 * cover_url onto coverUrl via @SerializedName, and the other fields match keys by name. Numbers
 * default to 0 and strings to "", so a fresh instance has no address, no cover and zero size.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 帖子视频信息（video_info），也用于网页打开原生视频播放器
 */
public class BbsVideoInfo implements Serializable {
    // 视频id
    private int id = 0;
    // 视频地址
    private String url = "";
    // 封面地址
    @SerializedName("cover_url")
    private String coverUrl = "";
    /**
     * Width and height stay 0 when the data omits them, so a ratio such as width / height on a
     * fresh object would divide by zero.
     */
    private int width = 0;
    private int height = 0;
    // 播放进度
    private int progress = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
