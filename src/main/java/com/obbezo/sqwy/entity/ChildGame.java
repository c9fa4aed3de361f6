/*
 * Holds one child-game record that Gson fills from JSON through the SerializedName keys, such as
 * c_game_id into cgameId and package into packageName. Every field starts as an empty string, and
 * because the class has an implicit no-argument constructor Gson runs those initializers. A key
 * missing from the JSON therefore leaves "" rather than null. toString renders the same six values
 * as a JSON string.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class ChildGame implements Serializable {
    @SerializedName(value = "game_id")
    private String gameId = "";//游戏id
    @SerializedName(value = "game_name")
    private String gameName = "";//游戏名称
    @SerializedName(value = "c_game_id")
    private String cgameId = "";
    @SerializedName(value = "pkg_name")
    private String pkgName = "";
    @SerializedName(value = "package")
    private String packageName = "";
    @SerializedName(value = "remark")
    private String remark = "";//游戏备注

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

    public String getCgameId() {
        return cgameId;
    }

    public void setCgameId(String cgameId) {
        this.cgameId = cgameId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        // Keys here are the Java field names, not the wire names, so this output does not match
        // the SerializedName mapping. A field set to null is dropped, because JSONObject.put with
        // a null value removes the key.
        JSONObject object = new JSONObject();
        try {
            object.put("gameId", gameId);
            object.put("gameName", gameName);
            object.put("cgameId", cgameId);
            object.put("pkgName", pkgName);
            object.put("packageName", packageName);
            object.put("remark", remark);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return object.toString();
    }
}
