/*
 * Room interface for recommendForumInfo: inserts one row, deletes every row, and reads a single
 * row back.
 */
package com.obbezo.sqwy.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.obbezo.sqwy.entity.RecommendForumInfo;

@Dao
public interface RecommendForumInfoDao {
    @Insert
    void insert(RecommendForumInfo forumInfo);

    @Query("DELETE FROM recommendForumInfo")
    void deleteAll();

    @Query("SELECT * FROM recommendForumInfo")
    RecommendForumInfo query();
}
