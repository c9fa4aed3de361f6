/*
 * Holds one package add or remove event: the action, the package name and the matching game id.
 * toString turns the three values into a JSON object string.
 */
package com.obbezo.sqwy.entity;

import org.json.JSONObject;

/**
 * 应用安装/卸载/覆盖事件（MSG_TOKEN_APP_ACTION）
 */
public class AppActionInfo {
    private String packageAction = "";//Intent.ACTION_PACKAGE_ADDED / ACTION_PACKAGE_REMOVED
    private String packageName = "";//应用包名
    private String gameId = "";//游戏id

    public String getPackageAction() {
        return packageAction;
    }

    public void setPackageAction(String packageAction) {
        this.packageAction = packageAction;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    @Override
    public String toString() {
        // put throws JSONException only for a null key or a non-finite number, which these string
        // keys and values cannot produce. A field set to null is left out of the output, because
        // putting null removes the key.
        JSONObject object = new JSONObject();
        try {
            object.put("packageAction", packageAction);
            object.put("packageName", packageName);
            object.put("gameId", gameId);
        } catch (Exception e) {
            // Any failure is printed, and the object built so far is still returned as the string.
            e.printStackTrace();
        }

        return object.toString();
    }
}
