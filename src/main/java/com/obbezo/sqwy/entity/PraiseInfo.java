/*
 * Gson-mapped item in the received-likes list: the liking user with avatar, frame and status,
 * where the like landed (forum, thread, reply and floor), and whether it is read or still exists.
 * Snake_case keys reach camelCase fields via @SerializedName, and the rest match by name. isExist
 * and isAlive default to 1, so missing keys read as present, while replaceList stays null when
 * replace_arr is absent.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 收到的赞列表项（recommend_me_list）
 */
public class PraiseInfo {
    // 点赞用户id
    private String uid = "";
    // 点赞用户名
    @SerializedName("username")
    private String userName = "";
    // 用户头像
    private String avatar = "";
    // 用户头像框
    @SerializedName("author_avatar_frame")
    private String avatarFrame = "";
    // 用户身份：优秀写手、版主、策划、官方
    @SerializedName("customstatus")
    private String customStatus = "";
    // 版块id
    private String fid = "";
    // 论坛类型
    @SerializedName("f_type")
    private String forumType = "";
    // 论坛名称
    @SerializedName("f_name")
    private String forumName = "";
    // 帖子id
    private String tid = "";
    // 被赞回复的pid，"0" 表示被赞的是主帖
    private String pid = "";
    // 所在楼层的pid
    @SerializedName("toppid")
    private String topPid = "";
    // 帖子标题 / 回复内容
    private String subject = "";
    // 点赞时间
    private String dateline = "";
    // 帖子是否存在：0 已删除
    @SerializedName("is_exist")
    private int isExist = 1;
    // 回复是否存在：0 已删除
    @SerializedName("is_alive")
    private int isAlive = 1;
    // 是否已读："0" 未读
    @SerializedName("has_read")
    private String hasRead = "";
    // 内容中被替换为用户名的信息
    @SerializedName("replace_arr")
    private List<Replace> replaceList;

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public String getCustomStatus() {
        return customStatus;
    }

    /**
     * Replaces the parsed status text; setHasRead is the only other setter, so every other field
     * keeps its parsed value.
     */
    public void setCustomStatus(String customStatus) {
        this.customStatus = customStatus;
    }

    public String getFid() {
        return fid;
    }

    public String getForumType() {
        return forumType;
    }

    public String getForumName() {
        return forumName;
    }

    public String getTid() {
        return tid;
    }

    /**
     * A string: test it with "0".equals(pid) for a like on the main post; the default "" means the
     * key was missing and matches neither the main post nor a reply.
     */
    public String getPid() {
        return pid;
    }

    public String getTopPid() {
        return topPid;
    }

    public String getSubject() {
        return subject;
    }

    public String getDateline() {
        return dateline;
    }

    public int getIsExist() {
        return isExist;
    }

    public int getIsAlive() {
        return isAlive;
    }

    /**
     * Compare as text: "0" is unread, and the default "" means no read state was sent.
     */
    public String getHasRead() {
        return hasRead;
    }

    public void setHasRead(String hasRead) {
        this.hasRead = hasRead;
    }

    /**
     * Null when replace_arr is missing, so check for null before iterating.
     */
    public List<Replace> getReplaceList() {
        return replaceList;
    }
}
