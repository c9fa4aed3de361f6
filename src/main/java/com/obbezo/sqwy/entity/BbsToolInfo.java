/*
 * Read-only description of one forum header tool. Gson maps the game_id and need_login keys onto
 * gameId and needLogin through @SerializedName, and the other fields match keys by name. Strings
 * default to "" and needLogin to 0.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 论坛头部的工具（header_info 的 tools）
 */
public class BbsToolInfo implements Serializable {
    private String id = "";
    // 工具名称
    private String name = "";
    // 工具链接
    private String url = "";
    // 论坛id
    private String fid = "";
    // 游戏id
    @SerializedName("game_id")
    private String gameId = "";
    // 是否需要登录：1 是
    @SerializedName("need_login")
    private int needLogin = 0;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getFid() {
        return fid;
    }

    public String getGameId() {
        return gameId;
    }

    /**
     * Turns the integer flag into a boolean: only exactly 1 gives true, so 0, 2 or a negative
     * value all mean no login is needed.
     */
    public boolean getNeedLogin() {
        return needLogin == 1;
    }
}
