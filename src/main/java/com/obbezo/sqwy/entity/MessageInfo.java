/*
 * Holds one chat message as Gson reads it from upper-case keys such as ID, ACTOR, CONTENT,
 * CHAT_TIME and SID. Only channel defaults to "", so the other fields stay null when their keys
 * are missing. toString turns a subset of the fields into a JSON string.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageInfo {
    @SerializedName(value = "ID")
    private String messageID; //消息ID
    @SerializedName(value = "ACTOR")
    private String actor;
    @SerializedName(value = "TO_ACTOR")
    private String toActor;
    @SerializedName(value = "CONTENT")
    private String content; //消息内容
    @SerializedName(value = "CHANNEL")
    private String channel = "";//消息归属频道
    /**
     * Kept as raw text; this class applies no parsing or time zone.
     */
    @SerializedName(value = "CHAT_TIME")
    private String chatTime;
    @SerializedName(value = "SID")
    private String serverId;//消息服务器id

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChatTime() {
        return chatTime;
    }

    public void setChatTime(String chatTime) {
        this.chatTime = chatTime;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerId() {
        return serverId;
    }

    public String getToActor() {
        return toActor;
    }

    public void setToActor(String toActor) {
        this.toActor = toActor;
    }

    @Override
    public String toString() {
        // toActor and serverId are not written, and chatTime appears under the key time. Any null
        // field, such as a missing content, is dropped because JSONObject.put removes keys with
        // null values.
        JSONObject object = new JSONObject();
        try {
            object.put("messageID", messageID);
            object.put("actor", actor);
            object.put("content", content);
            object.put("channel", channel);
            object.put("time", chatTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object.toString();
    }
}
