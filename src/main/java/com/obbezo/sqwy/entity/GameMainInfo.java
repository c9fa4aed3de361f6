/*
 * Groups the sections of one home-page response that Gson reads: the index_video entry, the
 * recommend list of RecommendGameInfo, and the play and hot_recommend lists of GameInfo. Each
 * field starts as an empty object or list, so a section missing from the JSON stays empty rather
 * than null.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GameMainInfo implements Serializable {
    @SerializedName(value = "index_video")
    private RecommendGameInfo gameMainIndexVideo = new RecommendGameInfo(); // 首页视频
    @SerializedName(value = "recommend")
    private ArrayList<RecommendGameInfo> gameMainRecommends = new ArrayList<>(); //推荐
    @SerializedName(value = "play")
    private ArrayList<GameInfo> gameMainPlays = new ArrayList<>(); //玩游戏
    @SerializedName(value = "hot_recommend")
    private ArrayList<GameInfo> gameMainHotRecommends = new ArrayList<>(); //热门推荐

    public RecommendGameInfo getGameMainIndexVideo() {
        return gameMainIndexVideo;
    }

    public void setGameMainIndexVideo(RecommendGameInfo gameMainIndexVideo) {
        this.gameMainIndexVideo = gameMainIndexVideo;
    }

    public ArrayList<RecommendGameInfo> getGameMainRecommends() {
        return gameMainRecommends;
    }

    public void setGameMainRecommends(ArrayList<RecommendGameInfo> gameMainRecommends) {
        this.gameMainRecommends = gameMainRecommends;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object; the same
     * holds for the other list getters.
     */
    public ArrayList<GameInfo> getGameMainPlays() {
        return gameMainPlays;
    }

    public void setGameMainPlays(ArrayList<GameInfo> gameMainPlays) {
        this.gameMainPlays = gameMainPlays;
    }

    public ArrayList<GameInfo> getGameMainHotRecommends() {
        return gameMainHotRecommends;
    }

    public void setGameMainHotRecommends(ArrayList<GameInfo> gameMainHotRecommends) {
        this.gameMainHotRecommends = gameMainHotRecommends;
    }
}
