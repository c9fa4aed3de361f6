/*
 * Holds one member entry as Gson reads it: user id, username, mutual-follow value, custom status,
 * avatar and avatar frame. Only avatarFrame defaults to "", so the other fields stay null when
 * their keys are missing. uid, mutual and avatar map by their own field names.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberInfo implements Serializable {
    private String uid;//用户id
    @SerializedName(value = "username")
    private String userName;//成员名称
    private String mutual;//互相关注
    /**
     * Read from the JSON key customstatus; this class defines no meaning for its values.
     */
    @SerializedName(value = "customstatus")
    private String customStatus;
    private String avatar;//用户头像

    @SerializedName(value = "author_avatar_frame")
    private String avatarFrame = "";//认证用户的头像框

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMutual() {
        return mutual;
    }

    public void setMutual(String mutual) {
        this.mutual = mutual;
    }

    public String getCustomStatus() {
        return customStatus;
    }

    public void setCustomStatus(String customStatus) {
        this.customStatus = customStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so a null field appears as the word null inside
        // the quotes.
        return "MemberInfo{" + "uid='" + uid + '\'' + ", userName='" + userName + '\'' + ", mutual='" + mutual +
                '\'' + ", customStatus='" + customStatus + '\'' + ", avatar='" + avatar + '\'' + ", avatarFrame='" +
                avatarFrame + '\'' + '}';
    }
}
