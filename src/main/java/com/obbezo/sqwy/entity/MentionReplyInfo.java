package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 回复我的 / @我的 列表项
 */
public class MentionReplyInfo {
    // 内容
    private String message = "";
    // 列表类型
    private String type = "";
    // 是否已读："0" 未读
    @SerializedName("has_read")
    private String hasRead = "";
    // 用户头像
    private String avatar = "";
    // 用户头像框
    @SerializedName("author_avatar_frame")
    private String avatarFrame = "";
    // 论坛名称
    @SerializedName("f_name")
    private String forumName = "";
    // 时间
    private String dateline = "";

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHasRead() {
        return hasRead;
    }

    public void setHasRead(String hasRead) {
        this.hasRead = hasRead;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public String getForumName() {
        return forumName;
    }

    public String getDateline() {
        return dateline;
    }

    /**
     * 被回复的父回复，由 ParentReplyInfoConverter 存取
     */
    public static class ParentReplyInfo {
    }
}
