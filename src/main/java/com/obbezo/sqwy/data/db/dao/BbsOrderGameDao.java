/*
 * Declares Room access to ranked forum games: insert, delete, update, a full wipe, a full listing,
 * and a top-15 list.
 */
package com.obbezo.sqwy.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obbezo.sqwy.entity.BbsOrderGame;

import java.util.List;

@Dao
public interface BbsOrderGameDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(BbsOrderGame... bbsOrderGames);

    @Delete
    void delete(BbsOrderGame bbsOrderGame);

    @Update
    void update(BbsOrderGame bbsOrderGame);

    @Query("DELETE FROM BbsOrderGame")
    void deleteAll();

    @Query("SELECT * FROM BbsOrderGame")
    List<BbsOrderGame> queryAll();

    /**
     * Returns at most 15 rows, highest orderRank first; rows with equal rank come back in no fixed
     * order.
     */
    @Query("SELECT * FROM BbsOrderGame ORDER BY orderRank DESC LIMIT 0,15")
    List<BbsOrderGame> queryAllByOrder();
}
