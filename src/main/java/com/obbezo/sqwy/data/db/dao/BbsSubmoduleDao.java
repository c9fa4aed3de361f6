/*
 * Declares Room access to bbsSubmoduleInfo rows: a batch insert and an update that abort on
 * conflicts, single-row delete, delete of all rows, and reads of all rows, of one row by fid, or
 * of the rows sharing a bbsId.
 */
package com.obbezo.sqwy.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obbezo.sqwy.entity.BbsSubmoduleInfo;

import java.util.List;

@Dao
public interface BbsSubmoduleDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insertAll(BbsSubmoduleInfo... models);

    @Delete
    public void delete(BbsSubmoduleInfo model);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public void update(BbsSubmoduleInfo model);

    @Query("DELETE FROM bbsSubmoduleInfo")
    public void deleteAll();

    @Query("SELECT * FROM bbsSubmoduleInfo")
    List<BbsSubmoduleInfo> queryAll();

    /**
     * The bbsModuleId argument is matched against the fid column; the result is null when no row
     * matches.
     */
    @Query("SELECT * FROM bbsSubmoduleInfo WHERE fid = :bbsModuleId ")
    BbsSubmoduleInfo querySubmoduleByFid(String bbsModuleId);

    /**
     * Several rows may share one bbsId, so a list is returned, empty when nothing matches.
     */
    @Query("SELECT * FROM bbsSubmoduleInfo WHERE bbsId = :bbsId ")
    List<BbsSubmoduleInfo> querySubmoduleByBbsId(String bbsId);
}
