/*
 * Serializable record of one game's download progress and button state, keyed by gameId, stored
 * per game by GameStateManager and rendered as JSON by toString.
 */
package com.obbezo.sqwy.ui.base.customview;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class GameDownProcess implements Serializable {

    private String gameId = "";             //游戏id
    /**
     * Progress starts at 0; the setter stores any int without a range check.
     */
    private int process = 0;                //下载进度
    private int buttonModel;                //判断按钮状态

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public int getButtonModel() {
        return buttonModel;
    }

    public void setButtonModel(int buttonModel) {
        this.buttonModel = buttonModel;
    }

    @Override
    public String toString() {
        // E.g. gameId "7", process 45 and buttonModel 1 give
        // {"gameId":"7","process":45,"buttonModel":1}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gameId", gameId);
            jsonObject.put("process", process);
            jsonObject.put("buttonModel", buttonModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
