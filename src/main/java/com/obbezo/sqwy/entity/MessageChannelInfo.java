/*
 * Chat channel id and name, mapped from the upper-case keys CHANNEL_ID and CHANNEL_NAME. The
 * setters allow a channel to be built in code, such as the all-channels entry whose id is the
 * empty string, which is also the default.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 游戏聊天的消息频道（getGameChannel.php）
 */
public class MessageChannelInfo {
    @SerializedName("CHANNEL_ID")
    private String channelId = "";//频道id，"" 为全部
    @SerializedName("CHANNEL_NAME")
    private String channelName = "";//频道名称

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
