/*
 * Room entity for table user_level_info, one row per fid, holding a forum's name, level, icon and
 * game id. Gson maps game_id and bbs_icon by annotation, and name and level by field name. equals
 * and hashCode use fid, bbsIcon, level and name but not gameId, so two records that differ only in
 * game id are equal and hash alike.
 */
package com.obbezo.sqwy.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

@Entity(tableName = "user_level_info")
public class BbsLevelInfo implements Serializable {

    /**
     * The primary key has no default, so a new instance has a null fid until setFid runs.
     */
    @PrimaryKey @NonNull
    private String fid;

    @SerializedName("game_id")
    private String gameId;

    private String name;

    private String level;

    /**
     * The column name and the JSON key are both bbs_icon.
     */
    @ColumnInfo(name = "bbs_icon")
    @SerializedName("bbs_icon")
    private String bbsIcon;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getBbsIcon() {
        return bbsIcon;
    }

    public void setBbsIcon(String bbsIcon) {
        this.bbsIcon = bbsIcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BbsLevelInfo bbsLevelInfo = (BbsLevelInfo)obj;
        return Objects.equals(fid, bbsLevelInfo.fid) &&
                Objects.equals(bbsIcon, bbsLevelInfo.bbsIcon) &&
                Objects.equals(level, bbsLevelInfo.level) &&
                Objects.equals(name, bbsLevelInfo.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fid, bbsIcon, level, name);
    }

    /**
     * Lists all five fields in quotes, gameId included; a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "BbsLevelInfo{" +
                "fid='" + fid + '\'' +
                ", gameId='" + gameId + '\'' +
                ", name='" + name + '\'' +
                ", level='" + level + '\'' +
                ", bbsIcon='" + bbsIcon + '\'' +
                '}';
    }
}
