/*
 * Declares Room access to childAccount rows: read all rows or those for one gameId, plus insert
 * and update that replace a conflicting row.
 */
package com.obbezo.sqwy.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obbezo.sqwy.entity.ChildAccount;

import java.util.List;

@Dao
public interface ChildAccountDao {

    @Query("SELECT * FROM childAccount")
    public List<ChildAccount> getAll();

    @Query("SELECT * FROM childAccount WHERE gameId = :gameId")
    public List<ChildAccount> getAllChildAccountByGameId(String gameId);

    /**
     * REPLACE removes any stored row that conflicts with an incoming one, then inserts it, so this
     * call also overwrites existing accounts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(ChildAccount... childAccounts);

    @Delete
    void delete(ChildAccount childAccount);

    /**
     * REPLACE here means a uniqueness conflict caused by the new values replaces the other row
     * instead of failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void update(ChildAccount accounts);

}
