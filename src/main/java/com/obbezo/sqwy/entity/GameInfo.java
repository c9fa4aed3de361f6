/*
 * Describes one game as Gson reads it from JSON: ids, key, name, description, images, server and
 * role names, links, size, and two on/off switches. Some fields accept an alternate JSON key, so
 * fid reads fid or bbs_fid, gameName reads game_name or name, and gameDesc reads desc or
 * description. Most string fields default to "", so missing keys give empty strings, while fid,
 * signStatus, rankStatus and category default to null. isH5Game, isSignOpen and isRankOpen derive
 * booleans from those codes.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class GameInfo implements Serializable {
    public static final String CATEGORY_GAME_H5 = "2";//游戏种类
    public static final String CATEGORY_GAME_YS = "3";//游戏种类

    /**
     * When both fid and bbs_fid are present in one object, Gson keeps the value it reads last.
     */
    @SerializedName(alternate = "bbs_fid", value = "fid")
    private String fid;//对应论坛版块id
    @SerializedName(value = "game_id")
    private String gameId = "";//游戏id
    @SerializedName(alternate = "name", value = "game_name")
    private String gameName = "";//游戏名称
    @SerializedName(value = "game_key")
    private String gameKey = "";//游戏秘钥
    @SerializedName(alternate = "description", value = "desc")
    private String gameDesc = "";//游戏描述
    @SerializedName(value = "img_head")
    private String headImage = "";//游戏头像
    @SerializedName(value = "img")
    private String kvImage = "";//游戏视觉图/首页封面图
    @SerializedName(value = "imgv2")
    private String imageV2 = "";//游戏竖版图
    @SerializedName(value = "bgcolor")
    private String bgColor = "";//游戏背景色
    /**
     * sid, icon, url and category have no SerializedName, so Gson matches them by field name; for
     * example, a JSON key "sid" lands here.
     */
    private String sid = "";//服务器id
    @SerializedName(value = "server_name")
    private String serverName = "";//服务器名称
    @SerializedName(value = "c_game_id")
    private String cGameId = "";//游戏分享时的游戏id
    @SerializedName(value = "role_name")
    private String roleName = "";//角色名称
    @SerializedName(value = "photo_bid")
    private String photoBid = "";//图片链接bid
    @SerializedName(value = "link")
    private String link = "";//图片url
    private String icon = "";//图标
    private String url = "";//游戏链接

    @SerializedName(value = "game_size")
    private String gameSize = "";//游戏大小

    @SerializedName("sign_status")
    private String signStatus; //游戏签到是否开启：1是0否
    /**
     * The wire key here is rank_status, unlike the ranking_status read by GameHelperInfo, so the
     * same JSON fills the ranking switch in only one of the two classes.
     */
    @SerializedName("rank_status")
    private String rankStatus; //游戏排行榜是否开启：1是0否
    private String category;//游戏种类，2:H5游戏

    /**
     * Defaults to false and is changed through setBinding; Gson maps no key to it other than its
     * own field name.
     */
    private boolean isBinding = false;//是否绑定过角色

    public boolean isH5Game() {
        // The equals call on the constant gives false, not an exception, when category is null; a
        // category of "3" also counts as not H5.
        if (CATEGORY_GAME_H5.equals(category)) {
            return true;
        }
        return false;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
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

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getcGameId() {
        return cGameId;
    }

    public void setcGameId(String cGameId) {
        this.cGameId = cGameId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getKvImage() {
        return kvImage;
    }

    public void setKvImage(String kvImage) {
        this.kvImage = kvImage;
    }

    public String getImageV2() {
        return imageV2;
    }

    /**
     * Takes the value under the parameter name image but stores it in imageV2, the field read from
     * the imgv2 key.
     */
    public void setImageV2(String image) {
        imageV2 = image;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getGameKey() {
        return gameKey;
    }

    public void setGameKey(String gameKey) {
        this.gameKey = gameKey;
    }

    public boolean isBinding() {
        return isBinding;
    }

    public void setBinding(boolean binding) {
        isBinding = binding;
    }

    public String getPhotoBid() {
        return photoBid;
    }

    public void setPhotoBid(String photoBid) {
        this.photoBid = photoBid;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getGameDesc() {
        return gameDesc;
    }

    public void setGameDesc(String gameDesc) {
        this.gameDesc = gameDesc;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGameSize() {
        return gameSize;
    }

    public void setGameSize(String gameSize) {
        this.gameSize = gameSize;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    /**
     * Only the exact string "1" counts as open; "0", "", null or any other code give false.
     */
    public boolean isSignOpen() {
        return "1".equals(signStatus);
    }

    /**
     * rankStatus has no setter here, so only Gson deserialization sets it.
     */
    public boolean isRankOpen() {
        return "1".equals(rankStatus);
    }

    @Override
    public String toString() {
        // Six fields are written under camelCase keys, including gameDesc, which GameHelperInfo
        // omits. Null values, such as an unset category, are dropped by JSONObject.put.
        JSONObject object = new JSONObject();
        try {
            object.put("gameId", gameId);
            object.put("gameKey", gameKey);
            object.put("gameName", gameName);
            object.put("gameDesc", gameDesc);
            object.put("category", category);
            object.put("icon", icon);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object.toString();
    }
}
