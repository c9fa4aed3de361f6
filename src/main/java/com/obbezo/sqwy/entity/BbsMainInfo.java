/*
 * Gson model for a game forum's main page: the header comes from "forum", sub-forums from
 * "sub_forums" and tools from "tools". Each field starts as an empty object or list, so a missing
 * key still leaves a usable empty value.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BbsMainInfo implements Serializable {

    //　社区顶部信息
    @SerializedName("forum")
    private BbsTopInfo gameBbsTopInfo = new BbsTopInfo();
    //　游戏社区内模块信息
    @SerializedName("sub_forums")
    private ArrayList<BbsSubmoduleInfo> bbsSubmoduleInfoList = new ArrayList<>();
    //　游戏工具模块信息
    @SerializedName("tools")
    private ArrayList<BbsToolInfo> bbsToolList = new ArrayList<>();

    public BbsTopInfo getGameBbsTopInfo() {
        return gameBbsTopInfo;
    }

    public void setGameBbsTopInfo(BbsTopInfo gameBbsTopInfo) {
        this.gameBbsTopInfo = gameBbsTopInfo;
    }

    /**
     * Both list getters return the stored lists themselves, not copies.
     */
    public ArrayList<BbsSubmoduleInfo> getBbsSubmoduleInfoList() {
        return bbsSubmoduleInfoList;
    }

    public void setBbsSubmoduleInfoList(ArrayList<BbsSubmoduleInfo> bbsSubmoduleInfoList) {
        this.bbsSubmoduleInfoList = bbsSubmoduleInfoList;
    }

    public ArrayList<BbsToolInfo> getBbsToolList() {
        return bbsToolList;
    }

    public void setBbsToolList(ArrayList<BbsToolInfo> bbsToolList) {
        this.bbsToolList = bbsToolList;
    }
}
