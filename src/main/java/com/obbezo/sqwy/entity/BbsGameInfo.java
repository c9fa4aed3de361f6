/*
 * Serializable Gson model for one game's forum entry: ids, name, category, download URL,
 * descriptions and icons. Every field starts as an empty string, so a key missing from the JSON
 * leaves "" rather than null. toString renders a short JSON summary of a few of these fields.
 */
package com.obbezo.sqwy.entity;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class BbsGameInfo implements Serializable {

    // id
    @SerializedName("game_id")
    private String gameId = "";
    // 论坛id
    @SerializedName(value = "bbs_fid", alternate = {"fid"})
    private String fid = "";
    // 游戏名称
    @SerializedName(value = "game_name", alternate = {"name"})
    private String gameName = "";
    // 游戏类型
    @SerializedName("category")
    private String category = "";
    // 游戏下载url
    @SerializedName("url")
    private String downloadUrl = "";
    // 游戏简介
    @SerializedName("desc")
    private String gameDesc = "";
    //　游戏图标
    @SerializedName("icon")
    private String gameIcon = "";
    //　游戏bbs图标
    @SerializedName("bbs_icon")
    private String bbsIcon = "";

    // 社区简介
    @SerializedName(value = "bbsDesc", alternate = {"description"})
    private String bbsDesc = "";

    // 帖子链接图片
    private String bbsBannerImage = "";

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

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getGameDesc() {
        return gameDesc;
    }

    public void setGameDesc(String gameDesc) {
        this.gameDesc = gameDesc;
    }

    public String getBbsDesc() {
        return bbsDesc;
    }

    public void setBbsDesc(String bbsDesc) {
        this.bbsDesc = bbsDesc;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public String getBbsIcon() {
        return bbsIcon;
    }

    public void setBbsIcon(String bbsIcon) {
        this.bbsIcon = bbsIcon;
    }

    public String getBbsBannerImage() {
        return bbsBannerImage;
    }

    public void setBbsBannerImage(String bbsBannerImage) {
        this.bbsBannerImage = bbsBannerImage;
    }

    @NonNull
    @Override
    public String toString() {
        // Only gameId, gameName, fid, gameDesc and gameIcon go into the summary. JSONObject.put
        // drops a key whose value is null, so a field set to null is simply absent.
        JSONObject object = new JSONObject();
        try {
            object.put("gameId", gameId);
            object.put("gameName", gameName);
            object.put("fid", fid);
            object.put("gameDesc", gameDesc);
            object.put("gameIcon", gameIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
