/*
 * Serializable message category with its unread count, where unread_count maps through
 * @SerializedName. Only unreadCount has a setter, so the count can be changed locally, e.g. set to
 * 0, while id, type and name stay as parsed. type defaults to 0, which is neither of the
 * documented values 1 and 2.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 消息分类（msg_category_list 的 category_list）
 */
public class MessageTypeInfo implements Serializable {
    private String id = "";//分类id
    private int type = 0;//1 官方通知，2 族长消息
    private String name = "";//分类名称
    @SerializedName("unread_count")
    private int unreadCount = 0;//未读数

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
