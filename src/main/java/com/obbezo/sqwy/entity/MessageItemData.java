/*
 * Gson model for a message list response: the JSON array under msg_list becomes a list of
 * MessageItemInfo entries.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageItemData {
    @SerializedName("msg_list")
    private List<MessageItemInfo> messageList;

    public List<MessageItemInfo> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageItemInfo> messageList) {
        this.messageList = messageList;
    }
}
