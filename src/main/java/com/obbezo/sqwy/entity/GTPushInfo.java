/*
 * Serializable carrier of one jump target from a push message or app link: a numeric push type
 * plus whichever of url, gameId, fid and threadId that type needs. Strings start empty and
 * pushType at 0, so an unfilled instance has type 0 and no target.
 */
package com.obbezo.sqwy.entity;

import java.io.Serializable;

/**
 * 推送/AppLinks 携带的跳转信息，待首页处理
 */
public class GTPushInfo implements Serializable {
    private int pushType = 0;//推送类型，见 IPushConstants
    private String url = "";//网页链接
    private String gameId = "";//游戏id
    private String fid = "";//论坛板块id
    private String threadId = "";//帖子id

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    @Override
    public String toString() {
        // Quotes every string field, so empty values stay visible in logs, e.g.
        // GTPushInfo{pushType=0, url='', gameId='', fid='', threadId=''} for a fresh object.
        return "GTPushInfo{" +
                "pushType=" + pushType +
                ", url='" + url + '\'' +
                ", gameId='" + gameId + '\'' +
                ", fid='" + fid + '\'' +
                ", threadId='" + threadId + '\'' +
                '}';
    }
}
