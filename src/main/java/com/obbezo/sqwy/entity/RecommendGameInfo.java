/*
 * Game record used by the recommendation list, home videos and the game detail screen. Gson fills
 * it, mapping game_id, game_name, bbs_fid, play_text, video_url and video_image to camelCase
 * fields and desc to gameDesc through @SerializedName. Strings default to "" and images to an
 * empty ArrayList, so a missing key gives an empty value, not null. Being Serializable, a whole
 * record can be passed to another screen.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 推荐游戏 / 首页视频 / 游戏详情（indexv2 的 recommend、index_video，detail）
 */
public class RecommendGameInfo implements Serializable {
    @SerializedName(value = "game_id")
    private String gameId = "";//游戏id
    @SerializedName(value = "game_name")
    private String gameName = "";//游戏名称
    private String subGameName = "";//子游戏名称
    @SerializedName(value = "desc")
    private String gameDesc = "";//游戏描述
    private String slogan = "";//游戏宣传语
    private String category = "";//游戏种类，2:H5游戏
    private String icon = "";//图标
    private String url = "";//游戏下载链接
    @SerializedName(value = "bbs_fid")
    private String bbsFid = "";//对应论坛版块id
    @SerializedName(value = "play_text")
    private String playText = "";//按钮文字
    @SerializedName(value = "video_url")
    private String videoUrl = "";//视频地址
    @SerializedName(value = "video_image")
    private String videoImage = "";//视频封面
    /**
     * Has no annotation, so Gson fills it from an images key; it starts non-null, so a record
     * without that key still iterates as an empty list.
     */
    private List<String> images = new ArrayList<>();//游戏详情截图

    /**
     * Calls equals on the GameInfo constant with category as the argument, so category itself is
     * never dereferenced and may be null. Per the category field note, "2" marks an H5 game.
     */
    public boolean isH5Game() {
        return GameInfo.CATEGORY_GAME_H5.equals(category);
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    /**
     * subGameName can be set but has no getter here, and toString leaves it out.
     */
    public void setSubGameName(String subGameName) {
        this.subGameName = subGameName;
    }

    public String getGameDesc() {
        return gameDesc;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getCategory() {
        return category;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getBbsFid() {
        return bbsFid;
    }

    public String getPlayText() {
        return playText;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * The video address and cover can be replaced after parsing, unlike most other fields here.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object.
     */
    public List<String> getImages() {
        return images;
    }

    @Override
    public String toString() {
        // Prints only gameId, gameName, category, bbsFid and videoUrl.
        return "RecommendGameInfo{" +
                "gameId='" + gameId + '\'' +
                ", gameName='" + gameName + '\'' +
                ", category='" + category + '\'' +
                ", bbsFid='" + bbsFid + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                '}';
    }
}
