/*
 * Holds five notification switches that Gson reads from JSON, each "1" for open or "2" for closed,
 * matching STATUS_OPEN and STATUS_CLOSE. All five default to "1", and the explicit no-argument
 * constructor lets Gson run those initializers, so a missing key leaves that notification on. No
 * boolean helpers exist here, so callers compare values with the constants.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

public class MessageConfig {
    public static final String STATUS_CLOSE = "2";//关闭通知
    public static final String STATUS_OPEN = "1";//开启通知

    /**
     * 系统通知(开启：1，关闭：2)
     */
    @SerializedName("system_status")
    private String systemStatus = "1";

    /**
     * 回复通知(开启：1，关闭：2)
     */
    @SerializedName("post_status")
    private String replyStatus = "1";

    /**
     * 提到我的(开启：1，关闭：2)
     */
    @SerializedName("mention_status")
    private String mentionStatus = "1";

    /**
     * 推荐通知(开启：1，关闭：2)
     */
    @SerializedName("recommend_status")
    private String recommendStatus = "1";

    /**
     * 部落管理(开启：1，关闭：2)
     */
    @SerializedName("message_status")
    private String tribalManager = "1";

    public MessageConfig() {
    }

    public String getSystemStatus() {
        return systemStatus;
    }

    public void setSystemStatus(String systemStatus) {
        this.systemStatus = systemStatus;
    }

    public String getReplyStatus() {
        return replyStatus;
    }

    public void setReplyStatus(String replyStatus) {
        this.replyStatus = replyStatus;
    }

    public String getMentionStatus() {
        return mentionStatus;
    }

    public void setMentionStatus(String mentionStatus) {
        this.mentionStatus = mentionStatus;
    }

    public String getRecommendStatus() {
        return recommendStatus;
    }

    public void setRecommendStatus(String recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    public String getTribalManager() {
        return tribalManager;
    }

    public void setTribalManager(String tribalManager) {
        this.tribalManager = tribalManager;
    }

    @Override
    public String toString() {
        // The replyStatus value is labelled postStatus here, after its wire key post_status.
        // tribalManager keeps its field name, though it is read from message_status.
        return "MessageConfig{" + "systemStatus='" + systemStatus + '\'' + ", postStatus='" + replyStatus + '\'' +
                ", mentionStatus='" + mentionStatus + '\'' + ", recommendStatus='" + recommendStatus + '\'' +
                ", tribalManager='" + tribalManager + '\'' + '}';
    }
}
