/*
 * Serializable model for one forum sub-module. Gson fills bbsModuleId from "fid", bbsModuleName
 * from "name" and hidePostEntry from "hide_post_entry", which is kept as a string. bbsId and
 * gameId have no @SerializedName and match only keys of the same spelling. Every field starts
 * null.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BbsSubmoduleInfo implements Serializable {

    @SerializedName("fid")
    private String bbsModuleId;
    @SerializedName("name")
    private String bbsModuleName;
    @SerializedName("hide_post_entry")
    private String hidePostEntry;
    private String bbsId;
    private String gameId;

    public String getBbsModuleId() {
        return bbsModuleId;
    }

    public void setBbsModuleId(String bbsModuleId) {
        this.bbsModuleId = bbsModuleId;
    }

    public String getBbsModuleName() {
        return bbsModuleName;
    }

    public void setBbsModuleName(String moduleName) {
        this.bbsModuleName = moduleName;
    }

    public String getHidePostEntry() {
        return hidePostEntry;
    }

    public void setHidePostEntry(String hidePostEntry) {
        this.hidePostEntry = hidePostEntry;
    }

    public String getBbsId() {
        return bbsId;
    }

    /**
     * The parameter is named bbsGameId but is stored in bbsId.
     */
    public void setBbsId(String bbsGameId) {
        this.bbsId = bbsGameId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    /**
     * Prints all five fields in quotes; null fields print as 'null'.
     */
    @Override
    public String toString() {
        return "BbsSubmoduleInfo{" +
                "bbsModuleId='" + bbsModuleId + '\'' +
                ", bbsModuleName='" + bbsModuleName + '\'' +
                ", hidePostEntry='" + hidePostEntry + '\'' +
                ", bbsId='" + bbsId + '\'' +
                ", gameId='" + gameId + '\'' +
                '}';
    }
}
