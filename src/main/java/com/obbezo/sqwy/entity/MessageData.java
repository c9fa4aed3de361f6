/*
 * Entry on the message page: the icon and name are fixed by the constructor, while messageCount
 * starts at 0 and is the only value that can change, through setMessageCount.
 */
package com.obbezo.sqwy.entity;

import android.graphics.drawable.Drawable;

/**
 * 消息页顶部的入口（回复我的、@我的、收到的赞）：图标、名称、未读数
 */
public class MessageData {
    private Drawable icon;
    private String name;
    private int messageCount = 0;

    public MessageData(Drawable icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }
}
