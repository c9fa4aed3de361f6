/*
 * Room entity for a secondary account tied to one game. The composite primary key (account,
 * gameId) lets the same account appear once per game, and a second row with the same pair collides
 * on that key. Both key columns are @NonNull and start as "", because Room needs non-null
 * primary-key columns. Being Serializable, the object can be put into an Intent or Bundle.
 */
package com.obbezo.sqwy.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 小号（子帐号），存于 childAccounts 表，帐号 + 游戏id 为主键
 */
@Entity(tableName = "childAccounts", primaryKeys = {"account", "gameId"})
public class ChildAccount implements Serializable {
    @NonNull
    private String account = "";//小号帐号
    private String encSign = "";//加密后的密码
    private String remark = "";//小号备注
    @NonNull
    private String gameId = "";//游戏id
    private String gameName = "";//游戏名称
    // Stored next to encSign in the same row, so reading a ChildAccount from the table brings back
    // its token as well.
    private String token = "";//小号登录后的app_pst

    @NonNull
    public String getAccount() {
        return account;
    }

    public void setAccount(@NonNull String account) {
        this.account = account;
    }

    public String getEncSign() {
        return encSign;
    }

    public void setEncSign(String encSign) {
        this.encSign = encSign;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @NonNull
    public String getGameId() {
        return gameId;
    }

    public void setGameId(@NonNull String gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    // Builds a JSON string of account, remark, gameId and gameName only, so encSign and token
    // never appear in this text. An exception from put is caught and printed, and the keys added
    // before it still go into the result.
    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            object.put("account", account);
            object.put("remark", remark);
            object.put("gameId", gameId);
            object.put("gameName", gameName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return object.toString();
    }
}
