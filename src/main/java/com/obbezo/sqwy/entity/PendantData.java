/*
 * Gson model for avatar pendant lists. It holds two separate ArrayLists of PendantInfo, read from
 * the forever_list and limit_list keys. Neither list has an initializer, so a list stays null when
 * its key is missing from the JSON.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 头像挂件列表实体
 */
public class PendantData {
    @SerializedName("forever_list")
    private ArrayList<PendantInfo> foreverList;
    @SerializedName("limit_list")
    private ArrayList<PendantInfo> limitList;

    public ArrayList<PendantInfo> getForeverList() {
        return foreverList;
    }

    public void setForeverList(ArrayList<PendantInfo> foreverList) {
        this.foreverList = foreverList;
    }

    public ArrayList<PendantInfo> getLimitList() {
        return limitList;
    }

    public void setLimitList(ArrayList<PendantInfo> limitList) {
        this.limitList = limitList;
    }
}
