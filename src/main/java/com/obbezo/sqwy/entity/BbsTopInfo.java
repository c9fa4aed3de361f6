/*
 * Gson model for a game forum's header: fid, name, desc, banner and is_sign map to bbsGameId,
 * gameName, gameDesc, image and isSign, while icon is matched by its own name. bbsGameId and
 * gameName start null, and the other strings start empty.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BbsTopInfo implements Serializable {

    // 游戏bbs fid
    @SerializedName("fid")
    private String bbsGameId;
    // 游戏名
    @SerializedName("name")
    private String gameName;
    // 游戏社区简介
    @SerializedName("desc")
    private String gameDesc = "";
    // 游戏顶部图片
    @SerializedName("banner")
    private String image = "";
    // 是否可以签到
    @SerializedName("is_sign")
    private int isSign = -1;
    // 游戏图标
    private String icon = "";
    public String getBbsGameId() {
        return bbsGameId;
    }

    public void setBbsGameId(String bbsGameId) {
        this.bbsGameId = bbsGameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameDesc() {
        return gameDesc;
    }

    public void setGameDesc(String gameDesc) {
        this.gameDesc = gameDesc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * isSign starts at -1, so this returns -1 when the JSON has no "is_sign" key.
     */
    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * isSign is an int but is printed in quotes, like the string fields.
     */
    @Override
    public String toString() {
        return "BbsTopInfo{" +
                "bbsGameId='" + bbsGameId + '\'' +
                ", gameName='" + gameName + '\'' +
                ", gameDesc='" + gameDesc + '\'' +
                ", image='" + image + '\'' +
                ", isSign='" + isSign + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }
}
