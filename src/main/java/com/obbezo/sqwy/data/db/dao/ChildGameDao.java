/*
 * Declares the childGame operations that ChildGameDao_Impl carries out: batch insert, delete,
 * update, list reads, a LiveData list, and lookup by gameId plus packageName.
 */
package com.obbezo.sqwy.data.db.dao;

import androidx.lifecycle.LiveData;

import com.obbezo.sqwy.entity.ChildGame;

import java.util.List;

public interface ChildGameDao {
    void insertAll(ChildGame... games);

    void delete(ChildGame game);

    void update(ChildGame game);

    List<ChildGame> getAll();

    LiveData<List<ChildGame>> getAllChildGames();

    List<ChildGame> getAllChildGameByGameId(String game);

    ChildGame getChildGameFromGidAndPkg(String gameId, String packageName);
}
