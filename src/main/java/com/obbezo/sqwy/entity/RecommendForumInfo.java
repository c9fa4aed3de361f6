/*
 * Recommended forum that Gson fills from data, with bbs_icon mapped to bbsIcon, and that Room
 * stores in the recommendForumInfo table. fid is the single primary key, marked @NonNull and
 * starting as "", so a second forum with the same fid collides with the first row. Room reads and
 * writes the private fields through the getter and setter pairs, so each persisted field needs
 * both.
 */
package com.obbezo.sqwy.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * 推广页推荐的游戏论坛，选中的一个存于 recommendForumInfo 表
 */
@Entity(tableName = "recommendForumInfo")
public class RecommendForumInfo {

    // 论坛id
    @PrimaryKey @NonNull
    private String fid = "";
    // 论坛名称
    private String name = "";
    // 论坛图标
    @SerializedName("bbs_icon")
    private String bbsIcon = "";

    @NonNull
    public String getFid() {
        return fid;
    }

    public void setFid(@NonNull String fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBbsIcon() {
        return bbsIcon;
    }

    public void setBbsIcon(String bbsIcon) {
        this.bbsIcon = bbsIcon;
    }

    @Override
    public String toString() {
        // Prints all three fields quoted, e.g. RecommendForumInfo{fid='', name='', bbsIcon=''} for
        // a fresh object.
        return "RecommendForumInfo{" +
                "fid='" + fid + '\'' +
                ", name='" + name + '\'' +
                ", bbsIcon='" + bbsIcon + '\'' +
                '}';
    }
}
