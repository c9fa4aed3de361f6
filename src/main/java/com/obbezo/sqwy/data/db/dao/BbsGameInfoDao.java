/*
 * Declares Room access to cached game entries of a forum: batch insert, single-row delete and
 * update, a full wipe, a full listing, and one-row lookups by fid or by gameId.
 */
package com.obbezo.sqwy.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obbezo.sqwy.entity.BbsGameInfo;

import java.util.List;

@Dao
public interface BbsGameInfoDao {
    /**
     * With ABORT, an insert that breaks a constraint throws, and the rest of that batch is undone.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(BbsGameInfo... bbsGameInfos);

    @Delete
    void delete(BbsGameInfo bbsGameInfo);

    @Update
    void update(BbsGameInfo bbsGameInfo);

    @Query("DELETE FROM BbsGameInfo")
    void deleteAll();

    @Query("SELECT * FROM BbsGameInfo")
    List<BbsGameInfo> queryAll();

    /**
     * Returns null when no row matches; when several rows match, only one is returned.
     */
    @Query("SELECT * FROM BbsGameInfo WHERE fid = :fid ")
    public BbsGameInfo queryGameInfoByFid(String fid);

    @Query("SELECT * FROM BbsGameInfo WHERE gameId = :gameID ")
    public BbsGameInfo queryGameInfoByGameId(String gameID);
}
