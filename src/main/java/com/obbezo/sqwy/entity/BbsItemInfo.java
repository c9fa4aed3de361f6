/*
 * Represents one forum post, both as a Gson model parsed from JSON and as a Room entity in table
 * collect_bbs_info keyed by tid. Most fields start as empty strings or zero, the lists as empty
 * ArrayLists and videoInfo as a new BbsVideoInfo, so a key missing from the JSON keeps that
 * default. equals and hashCode compare the scalar fields plus the video URL but leave out
 * attachmentList, topicList and itemType, so two posts that differ only in those count as equal.
 * toString gives a short JSON summary.
 */
package com.obbezo.sqwy.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

@Entity(tableName = "collect_bbs_info")
public class BbsItemInfo implements Serializable {

    // 帖子tid
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "tid")
    @SerializedName("tid")
    private String tid = "";
    // 父游戏id, 若fid相同，当前为子游戏
    @SerializedName("fid")
    private String fid = "";
    // 论坛类型
    @SerializedName("f_type")
    private String forumType = "";
    // 父游戏id
    @SerializedName("parent_fid")
    private String parentFid = "";
    // 帖子pid
    @ColumnInfo(name = "pid")
    @SerializedName("pid")
    private String pid;
    // 帖子浏览次数
    @SerializedName("views")
    private String views = "";
    // 帖子推荐次数
    private String recommends = "";
    private int recommend = 0;
    // 帖子回复次数
    @SerializedName("replies")
    private String replies = "";
    // 帖子标题
    @SerializedName("subject")
    private String subject = "";
    // 帖子内容
    @SerializedName("message")
    private String message = "";
    //　帖子图片url
    @SerializedName("attachment")
    private String attachment = "";
    //　帖子图片url数组
    @ColumnInfo(name = "attachment_list")
    @SerializedName("attachment_list")
    private List<BbsItemImageInfo> attachmentList = new ArrayList<>();

    //　帖子相关话题
    @ColumnInfo(name = "topic_list")
    @SerializedName("topic_list")
    private List<IdNameInfo> topicList = new ArrayList<>();

    //　作者id
    @SerializedName("authorid")
    private String authorId = "";
    //　作者名
    @SerializedName("author")
    private String author = "";
    //　作者级数
    @SerializedName("author_level")
    private String authorLevel = "";
    //　自定义属性
    @SerializedName("customstatus")
    private String customStatus = "";
    //　自定义框
    @SerializedName("author_avatar_frame")
    private String avatarFrame = "";
    //　是否关注
    @SerializedName("is_follow")
    private int isFollow = 0;
    //　发帖时间
    @SerializedName("publish_time")
    private String publishTime = "";
    //　显示的发帖时间
    @SerializedName(value = "publish_desc", alternate = {"dateline"})
    private String publishDesc = "";

    // 跟新回帖时间
    @SerializedName("lastpost")
    private String replyTime = "";

    /**
     * Read from "lastpost_desc", alongside replyTime, which is read from "lastpost".
     */
    @SerializedName("lastpost_desc")
    private String replyDesc = "";

    // 视频id
    @SerializedName("video_id")
    private int videoId = 0;

    /**
     * Starts as an empty BbsVideoInfo because equals and hashCode call getUrl() on it directly for
     * both objects.
     */
    @SerializedName("video_info")
    private BbsVideoInfo videoInfo = new BbsVideoInfo();

    private String itemType = "";

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getForumType() {
        return forumType;
    }

    public void setForumType(String forumType) {
        this.forumType = forumType;
    }

    public String getParentFid() {
        return parentFid;
    }

    public void setParentFid(String parentFid) {
        this.parentFid = parentFid;
    }

    /**
     * Unlike its neighbours, pid has no initialiser, so this returns null until pid is set or
     * parsed.
     */
    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getReplies() {
        return replies;
    }

    public void setReplies(String replies) {
        this.replies = replies;
    }

    public String getRecommends() {
        return recommends;
    }

    public void setRecommends(String recommends) {
        this.recommends = recommends;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this post.
     */
    public List<BbsItemImageInfo> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<BbsItemImageInfo> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public List<IdNameInfo> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<IdNameInfo> topicList) {
        this.topicList = topicList;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorLevel() {
        return authorLevel;
    }

    public void setAuthorLevel(String authorLevel) {
        this.authorLevel = authorLevel;
    }

    public String getCustomStatus() {
        return customStatus;
    }

    public void setCustomStatus(String customStatus) {
        this.customStatus = customStatus;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublishDesc() {
        return publishDesc;
    }

    public void setPublishDesc(String publishDesc) {
        this.publishDesc = publishDesc;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getReplyDesc() {
        return replyDesc;
    }

    public void setReplyDesc(String replyDesc) {
        this.replyDesc = replyDesc;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public BbsVideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(BbsVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity returns true at once. A null or a different runtime class, a subclass included,
        // is never equal.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        BbsItemInfo newInfo = (BbsItemInfo) obj;
        // Fields are compared with Objects.equals, so two nulls match. The int fields recommend,
        // isFollow and videoId are turned into strings first, which gives the same result as
        // comparing the ints. For example, two posts with equal fields whose attachmentList sizes
        // are 1 and 3 still return true.
        return Objects.equals(tid, newInfo.tid) &&
                Objects.equals(fid, newInfo.fid) &&
                Objects.equals(forumType, newInfo.forumType) &&
                Objects.equals(parentFid, newInfo.parentFid) &&
                Objects.equals(pid, newInfo.pid) &&
                Objects.equals(views, newInfo.views) &&
                Objects.equals(recommends, newInfo.recommends) &&
                Objects.equals(recommend + "", newInfo.recommend + "") &&
                Objects.equals(replies, newInfo.replies) &&
                Objects.equals(subject, newInfo.subject) &&
                Objects.equals(message, newInfo.message) &&
                Objects.equals(attachment, newInfo.attachment) &&
                Objects.equals(authorId, newInfo.authorId) &&
                Objects.equals(author, newInfo.author) &&
                Objects.equals(authorLevel, newInfo.authorLevel) &&
                Objects.equals(customStatus, newInfo.customStatus) &&
                Objects.equals(avatarFrame, newInfo.avatarFrame) &&
                Objects.equals(isFollow + "", newInfo.isFollow + "") &&
                Objects.equals(publishTime, newInfo.publishTime) &&
                Objects.equals(publishDesc, newInfo.publishDesc) &&
                Objects.equals(replyTime, newInfo.replyTime) &&
                Objects.equals(replyDesc, newInfo.replyDesc) &&
                Objects.equals(videoInfo.getUrl(), newInfo.videoInfo.getUrl()) &&
                Objects.equals(videoId + "", newInfo.videoId + "");
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, with the same string conversions, so equal
        // posts always produce equal hashes. Changing any of these fields while the post sits in a
        // hash-based set or map changes its hash.
        return Objects.hash(tid, fid, forumType, parentFid, pid, views, recommends, recommend + "", replies, subject, message, attachment, authorId, author, authorLevel, customStatus, avatarFrame, isFollow + "", publishTime, publishDesc, replyTime, replyDesc, videoInfo.getUrl(), videoId + "");
    }

    @Override
    public String toString() {

        // The summary holds only tid, fid, parentFid, author, subject and videoId. videoId goes in
        // as a number and the rest as strings, and a null string leaves its key out.
        JSONObject object = new JSONObject();
        try {
            object.put("tid", tid);
            object.put("fid", fid);
            object.put("parentFid", parentFid);
            object.put("author", author);
            object.put("subject", subject);
            object.put("videoId", videoId);
        } catch (JSONException e) {
            // On JSONException the trace is printed and the partly filled object is still
            // returned.
            e.printStackTrace();
        }
        return object.toString();
    }
}
