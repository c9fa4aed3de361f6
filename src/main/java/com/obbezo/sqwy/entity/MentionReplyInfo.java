/*
 * Gson-mapped item for the replies-to-me and mentions lists: who wrote what, where it sits (forum,
 * thread, reply and floor ids) and its like state. Snake_case keys reach camelCase fields through
 * @SerializedName, and unannotated fields match keys by name. isExist and isAlive default to 1 and
 * the like values to 0, so missing keys read as a live, unliked item, while parentReply and
 * replaceList stay null.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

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
    // 作者uid
    private String uid = "";
    // 作者名称
    @SerializedName("username")
    private String userName = "";
    // 作者身份
    @SerializedName("customstatus")
    private String customStatus = "";
    // 版块id
    private String fid = "";
    // 论坛类型
    @SerializedName("f_type")
    private String forumType = "";
    // 帖子id
    private String tid = "";
    // 该回复的id
    private String pid = "";
    // 所在楼层的id
    @SerializedName("toppid")
    private String topPid = "";
    // 帖子标题
    private String subject = "";
    // 帖子是否存在：1 存在
    @SerializedName("is_exist")
    private int isExist = 1;
    // 该回复是否存在：1 存在
    @SerializedName("is_alive")
    private int isAlive = 1;
    // 被回复的回复，回复的是帖子时为空
    @SerializedName("parent_reply")
    private ParentReplyInfo parentReply;
    // 是否已点赞：1 已赞
    @SerializedName("is_recommend")
    private int isRecommend = 0;
    // 点赞数
    @SerializedName("recommend_count")
    private int recommendCount = 0;
    // 内容中@的用户
    @SerializedName("replace_arr")
    private List<Replace> replaceList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Read state is a string, and per its field note only "0" means unread, so compare it as text
     * rather than parsing it.
     */
    public String getHasRead() {
        return hasRead;
    }

    /**
     * Only message, type and hasRead have setters, so an item can be marked read locally by
     * storing a new string without parsing the data again.
     */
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

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getCustomStatus() {
        return customStatus;
    }

    public String getFid() {
        return fid;
    }

    public String getForumType() {
        return forumType;
    }

    public String getTid() {
        return tid;
    }

    public String getPid() {
        return pid;
    }

    public String getTopPid() {
        return topPid;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Defaults to 1, so data without is_exist reads as an existing thread; getIsAlive behaves the
     * same way for the reply.
     */
    public int getIsExist() {
        return isExist;
    }

    public int getIsAlive() {
        return isAlive;
    }

    /**
     * Null when the reply targets the thread itself and also when parent_reply is missing, so
     * callers must check for null before reading its message.
     */
    public ParentReplyInfo getParentReply() {
        return parentReply;
    }

    /**
     * Defaults to 0, so an item without is_recommend reads as not liked by the current user.
     */
    public int getIsRecommend() {
        return isRecommend;
    }

    public int getRecommendCount() {
        return recommendCount;
    }

    /**
     * Has no default, unlike the string fields: it is null when replace_arr is missing, so check
     * it before iterating.
     */
    public List<Replace> getReplaceList() {
        return replaceList;
    }

    /**
     * 被回复的父回复，由 ParentReplyInfoConverter 存取
     */
    public static class ParentReplyInfo {
        // 回复内容
        private String message = "";
        // 是否存在：1 存在
        @SerializedName("is_alive")
        private int isAlive = 1;

        /**
         * Defaults to "" when the parent reply has no message key.
         */
        public String getMessage() {
            return message;
        }

        /**
         * Defaults to 1, so a parent reply read without is_alive counts as still present.
         */
        public int getIsAlive() {
            return isAlive;
        }
    }
}
