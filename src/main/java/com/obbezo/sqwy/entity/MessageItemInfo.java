/*
 * Read-only notice item mapped by Gson; img_url, h5_url, h5_url_title and create_time reach
 * camelCase fields through @SerializedName, and the rest match by name. All fields are strings
 * defaulting to "", so a missing key gives an empty value, not null.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 官方通知 / 族长消息列表项（msg_list）
 */
public class MessageItemInfo {
    // 消息id
    private String id = "";
    // 标题
    private String title = "";
    // 内容
    private String message = "";
    // 图片
    @SerializedName("img_url")
    private String imgUrl = "";
    // 详情页链接（含消息id的格式串）
    @SerializedName("h5_url")
    private String h5Url = "";
    // 详情链接的文字
    @SerializedName("h5_url_title")
    private String h5UrlTitle = "";
    // 发送时间
    @SerializedName("create_time")
    private String createTime = "";

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns the stored format string as is; no message id is substituted here, so the caller
     * must fill it in before opening the link.
     */
    public String getH5Url() {
        return h5Url;
    }

    public String getH5UrlTitle() {
        return h5UrlTitle;
    }

    public String getCreateTime() {
        return createTime;
    }
}
