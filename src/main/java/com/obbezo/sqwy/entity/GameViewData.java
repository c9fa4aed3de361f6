/*
 * Serializable description of one game window to open: the game, the account that enters it with
 * that account's token, and whether the open restores a small window. key() derives the window
 * identity from game id and account, so the same game under another account gets a different key.
 * gameKey has only a getter and stays "" unless filled from outside this class.
 */
package com.obbezo.sqwy.entity;

import java.io.Serializable;

/**
 * 打开 H5 游戏窗口所需的数据（游戏 + 进入游戏的帐号）
 */
public class GameViewData implements Serializable {
    private String gameId = "";//游戏id
    private String gameName = "";//游戏名称
    private String gameKey = "";//游戏秘钥
    private String account = "";//进入游戏的帐号（登录帐号或小号）
    private String token = "";//该帐号的app_pst
    private boolean fromWindow = false;//是否由小窗恢复

    /**
     * 游戏窗口的标识：同一游戏同一帐号只对应一个窗口（与 GameWindowManager 缓存的 key 一致）
     */
    public String key() {
        // Joins gameId and account with '#': game 1001 and account abc give "1001#abc", and an
        // empty account gives "1001#". Changing either setter changes the key, so set both before
        // looking up a window.
        return gameId + "#" + account;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameKey() {
        return gameKey;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isFromWindow() {
        return fromWindow;
    }

    public void setFromWindow(boolean fromWindow) {
        this.fromWindow = fromWindow;
    }

    @Override
    public String toString() {
        // Leaves out gameKey and token, printing only game id, game name, account and fromWindow.
        return "GameViewData{" +
                "gameId='" + gameId + '\'' +
                ", gameName='" + gameName + '\'' +
                ", account='" + account + '\'' +
                ", fromWindow=" + fromWindow +
                '}';
    }
}
