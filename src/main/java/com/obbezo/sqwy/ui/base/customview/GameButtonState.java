/*
 * Serializable holder tying a game id and a tag to an integer button state; toString renders the
 * three fields as a JSON object.
 */
package com.obbezo.sqwy.ui.base.customview;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class GameButtonState implements Serializable {

    /**
     * Both strings start empty rather than null, so toString writes string values for them until a
     * setter stores null, which makes JSONObject.put drop that key.
     */
    private String gameId = "";             //游戏gameId
    private String tag = "";                //tag值

    private int buttonModel;                //判断按钮状态

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getButtonModel() {
        return buttonModel;
    }

    public void setButtonModel(int buttonModel) {
        this.buttonModel = buttonModel;
    }

    @Override
    public String toString() {
        // With gameId "7", tag "a" and buttonModel 2 the result is
        // {"gameId":"7","tag":"a","buttonModel":2}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gameId", gameId);
            jsonObject.put("tag", tag);
            jsonObject.put("buttonModel", buttonModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
