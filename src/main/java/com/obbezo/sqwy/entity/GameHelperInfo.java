/*
 * Holds one game's helper settings as Gson maps them from JSON: ids, key, icon, link, and on/off
 * switches for sign-in, ranking, role allotment and role query, each with its link. Every switch
 * is a string, and only "1" counts as open. The is...Open methods turn each switch into a boolean,
 * giving false for "0", any other value or null. category, url and isBinding carry no
 * SerializedName, so Gson reads them under their own field names.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class GameHelperInfo implements Serializable {
    /**
     * Codes compared against category; isH5Game checks only the "2" code.
     */
    public static final String CATEGORY_GAME_H5 = "2";//游戏种类
    public static final String CATEGORY_GAME_YS = "3";//游戏种类

    @SerializedName(value = "game_id")
    private String gameId = "";//游戏id
    @SerializedName(value = "game_name")
    private String gameName = "";//游戏名称
    @SerializedName(value = "game_key")
    private String gameKey = "";//游戏秘钥
    @SerializedName(value = "c_game_id")
    private String cGameId = "";//游戏分享时的游戏id
    /**
     * No default, so category stays null when the JSON lacks it, and isH5Game then returns false.
     */
    private String category;//游戏种类
    @SerializedName(value = "photo_bid")
    private String photoBid = "";//图片链接bid
    @SerializedName(value = "icon")
    private String icon = "";//图标

    private String url = "";//游戏链接

    @SerializedName("sign_status")
    private String signStatus; //游戏签到是否开启：1是0否
    @SerializedName("ranking_status")
    private String rankStatus; //游戏排行榜是否开启：1是0否
    @SerializedName("ranking_url")
    private String rankUrl; //游戏排行榜链接
    @SerializedName("role_little_status")
    private String roleAllotStatus; //角色分配活动是否开启：1是0否
    @SerializedName("role_little_url")
    private String roleAllotUrl; //角色分配活动链接
    @SerializedName("role_status")
    private String roleQueryStatus; //角色查询活动是否开启：1是0否
    @SerializedName("role_url")
    private String roleQueryUrl; //角色查询活动链接


    /**
     * Defaults to false until setBinding changes it; Gson would only fill it from a key named
     * isBinding.
     */
    private boolean isBinding = false;//是否绑定过角色

    public boolean isH5Game() {
        // Calling equals on the constant keeps a null category from throwing and yields false.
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

    public String getcGameId() {
        return cGameId;
    }

    public void setcGameId(String cGameId) {
        this.cGameId = cGameId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public boolean isSignOpen() {
        return "1".equals(signStatus);
    }

    /**
     * rankStatus, roleAllotStatus and roleQueryStatus have no setters, so only Gson
     * deserialization fills them.
     */
    public boolean isRankOpen() {
        return "1".equals(rankStatus);
    }

    public String getRankUrl() {
        return rankUrl;
    }

    public boolean isRoleAllotOpen() {
        return "1".equals(roleAllotStatus);
    }

    public String getRoleAllotUrl() {
        return roleAllotUrl;
    }

    public boolean isRoleQueryOpen() {
        return "1".equals(roleQueryStatus);
    }

    public String getRoleQueryUrl() {
        return roleQueryUrl;
    }

    @Override
    public String toString() {
        // Only five fields go into the output, under camelCase keys. A null category is left out
        // because JSONObject.put drops null values.
        JSONObject object = new JSONObject();
        try {
            object.put("gameId", gameId);
            object.put("gameKey", gameKey);
            object.put("gameName", gameName);
            object.put("category", category);
            object.put("icon", icon);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object.toString();
    }
}
