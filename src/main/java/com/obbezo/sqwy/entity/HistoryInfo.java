/*
 * Read-only entry in the thread browsing history. Gson fills it, with f_type and f_name reaching
 * forumType and forumName through @SerializedName. Every value, including id, tid and fid, is a
 * string defaulting to "", so the tid of "0" that marks a vanished thread must be compared as
 * text, for example "0".equals(getTid()).
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 帖子浏览记录（member_thread_history_list）
 */
public class HistoryInfo {
    // 记录id，作为下一页的 last_id
    private String id = "";
    // 帖子id，为 0 表示帖子已失效
    private String tid = "";
    // 版块id
    private String fid = "";
    // 论坛类型
    @SerializedName("f_type")
    private String forumType = "";
    // 论坛名称
    @SerializedName("f_name")
    private String forumName = "";
    // 帖子标题
    private String subject = "";
    // 浏览时间
    private String time = "";

    public String getId() {
        return id;
    }

    public String getTid() {
        return tid;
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

    public String getSubject() {
        return subject;
    }

    public String getTime() {
        return time;
    }
}
