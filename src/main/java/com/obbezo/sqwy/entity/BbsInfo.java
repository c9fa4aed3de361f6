/*
 * Read-only holder for one recommended thread: link, title, text, images, post time and reply
 * count, all kept as strings. Each field starts as an empty string and there are no setters, so a
 * getter on an unset field returns "" instead of null.
 */
package com.obbezo.sqwy.entity;

/**
 * 游戏详情页的推荐帖子（recommend_threads）
 */
public class BbsInfo {
    private String url = "";//帖子链接
    private String title = "";//帖子标题
    private String message = "";//帖子内容
    private String images = "";//帖子图片
    private String time = "";//发帖时间
    private String replies = "";//回复数

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImages() {
        return images;
    }

    public String getTime() {
        return time;
    }

    public String getReplies() {
        return replies;
    }
}
