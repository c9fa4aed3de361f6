/*
 * Holds one game role binding. Gson fills most fields from upper-case JSON keys such as GAME_ID
 * and ACTOR. The fields game, parentServer, childServer and isBinding have no SerializedName, so
 * Gson maps them by their own field names. Every string field starts as an empty string, so a key
 * missing from the JSON leaves an empty value rather than null.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class RoleBindInfo {
    private String game = "" ;
    @SerializedName("GAME_ID")
    private String gameId = "";
    @SerializedName("GAME_KEY")
    private String gameKey = "";
    @SerializedName("SID")
    private String sid = "";
    private String parentServer = "";
    private String childServer = "";
    @SerializedName("ACTOR")
    private String role = "";
    @SerializedName("ADD_TIME")
    private String time= "";
    /**
     * Set only through setBinding, and left out of toString, so the JSON text never shows the
     * binding state.
     */
    private boolean isBinding = false;

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public String getParentServer() {
        return parentServer;
    }

    public void setParentServer(String parentServer) {
        this.parentServer = parentServer;
    }

    public String getChildServer() {
        return childServer;
    }

    public void setChildServer(String childServer) {
        this.childServer = childServer;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getGameKey() {
        return gameKey;
    }

    public void setGameKey(String gameKey) {
        this.gameKey = gameKey;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public boolean isBinding() {
        return isBinding;
    }

    public void setBinding(boolean binding) {
        isBinding = binding;
    }

    @Override
    public String toString() {
        // Builds the JSON by hand with org.json instead of Gson, so the keys are camel-case names
        // such as gameId rather than the GAME_ID keys that are read in. A JSONException is only
        // printed, and any keys added before it are still returned.
        JSONObject object = new JSONObject();
        try {
            object.put("gameId",getGameId());
            object.put("game",getGame());
            object.put("gameKey",getGameKey());
            object.put("sid",getSid());
            object.put("parentServer",getParentServer());
            object.put("childServer",getChildServer());
            object.put("role",getRole());
            object.put("time",getTime());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object.toString();
    }
}
