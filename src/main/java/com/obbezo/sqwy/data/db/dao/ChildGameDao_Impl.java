/*
 * Implements ChildGameDao on a Room database for the childGame table, mapping its six text columns
 * to ChildGame objects. The constructor builds insert, delete and update adapters, and each write
 * method wraps its adapter in its own transaction. Deletes and updates locate a row by the pair
 * packageName plus gameId. Three readers query on the calling thread and return a list or, for the
 * gameId-plus-package lookup, the first match or null. getAllChildGames instead returns LiveData
 * that reruns the same SELECT whenever Room reports a change to childGame, and it keeps its pooled
 * statement until the query object is finalized.
 */
package com.obbezo.sqwy.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obbezo.sqwy.entity.ChildGame;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChildGameDao_Impl implements ChildGameDao {
  /**
   * Shared by every method; the adapters below are bound to this same database.
   */
  private final RoomDatabase db;

  /**
   * Binds gameId, gameName, cgameId, pkgName, packageName and remark at positions 1 to 6, in the
   * order of the INSERT column list.
   */
  private final EntityInsertionAdapter<ChildGame> __insertionAdapterOfChildGame;

  /**
   * Keyed on packageName and gameId; pkgName is a separate column and is not used to find the row.
   */
  private final EntityDeletionOrUpdateAdapter<ChildGame> __deletionAdapterOfChildGame;

  private final EntityDeletionOrUpdateAdapter<ChildGame> __updateAdapterOfChildGame;

  public ChildGameDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfChildGame = new EntityInsertionAdapter<ChildGame>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint conflict into an exception, which stops insertAll before
        // setTransactionSuccessful and rolls back the batch.
        return "INSERT OR ABORT INTO `childGame` (`gameId`,`gameName`,`cgameId`,`pkgName`,`packageName`,`remark`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildGame value) {
        // Null values go to bindNull because bindString on Android's SQLite statements rejects
        // null.
        if (value.getGameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameId());
        }
        if (value.getGameName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGameName());
        }
        if (value.getCgameId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCgameId());
        }
        if (value.getPkgName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPkgName());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPackageName());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemark());
        }
      }
    };
    this.__deletionAdapterOfChildGame = new EntityDeletionOrUpdateAdapter<ChildGame>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is packageName and 2 is gameId, the reverse of their order in the update's
        // WHERE binding; bind below follows this order.
        return "DELETE FROM `childGame` WHERE `packageName` = ? AND `gameId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildGame value) {
        // A null packageName or gameId binds NULL, which `=` never matches, so such an object
        // deletes nothing.
        if (value.getPackageName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageName());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGameId());
        }
      }
    };
    this.__updateAdapterOfChildGame = new EntityDeletionOrUpdateAdapter<ChildGame>(__db) {
      @Override
      public String createQuery() {
        // All six columns are set from the object, and the row is found by its packageName and
        // gameId. For example, packageName "p" with gameId "g" rewrites the row keyed (p, g); if
        // the object's keys were changed first, no row matches.
        return "UPDATE OR ABORT `childGame` SET `gameId` = ?,`gameName` = ?,`cgameId` = ?,`pkgName` = ?,`packageName` = ?,`remark` = ? WHERE `packageName` = ? AND `gameId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildGame value) {
        if (value.getGameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameId());
        }
        if (value.getGameName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGameName());
        }
        if (value.getCgameId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCgameId());
        }
        if (value.getPkgName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPkgName());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPackageName());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemark());
        }
        // The keys are bound again at 7 and 8 for the WHERE clause, taken from the same object as
        // the new values.
        if (value.getPackageName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPackageName());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGameId());
        }
      }
    };
  }

  @Override
  public void insertAll(final ChildGame... games) {
    // Blocking call; Room's check rejects it when made from inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    // A single transaction spans every game in the varargs, so either all rows are inserted or
    // none are.
    db.beginTransaction();
    try {
      __insertionAdapterOfChildGame.insert(games);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final ChildGame game) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting an absent game is silent.
      __deletionAdapterOfChildGame.handle(game);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final ChildGame game) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The count of changed rows is dropped too; an update that matches no row reports nothing.
      __updateAdapterOfChildGame.handle(game);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<ChildGame> getAll() {
    final String _sql = "SELECT * FROM childGame";
    // The statement is taken from Room's pool with no argument slots and must be released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // Queried on the caller's thread, without copying the cursor and without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up by name once; a missing column throws rather than shifting
      // fields.
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfCgameId = CursorUtil.getColumnIndexOrThrow(_cursor, "cgameId");
      final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgName");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      // Capacity comes from the row count; an empty table gives an empty list.
      final List<ChildGame> _result = new ArrayList<ChildGame>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChildGame _item;
        _item = new ChildGame();
        final String _tmpGameId;
        // A NULL column reads back as null, so the object's fields mirror the stored values
        // exactly.
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        _item.setGameId(_tmpGameId);
        final String _tmpGameName;
        _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        _item.setGameName(_tmpGameName);
        final String _tmpCgameId;
        _tmpCgameId = _cursor.getString(_cursorIndexOfCgameId);
        _item.setCgameId(_tmpCgameId);
        final String _tmpPkgName;
        _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
        _item.setPkgName(_tmpPkgName);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        _item.setPackageName(_tmpPackageName);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ChildGame>> getAllChildGames() {
    final String _sql = "SELECT * FROM childGame";
    // Acquired once and reused by every rerun of the callable below, so it cannot be released at
    // the end of this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData links the result to the childGame table: Room runs the callable when the
    // LiveData is observed and again after writes to that table. The false flag means the query is
    // not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"childGame"}, false, new Callable<List<ChildGame>>() {
      @Override
      public List<ChildGame> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfCgameId = CursorUtil.getColumnIndexOrThrow(_cursor, "cgameId");
          final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgName");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          // Each rerun builds a fresh list, so observers receive a new list object rather than a
          // changed old one.
          final List<ChildGame> _result = new ArrayList<ChildGame>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChildGame _item;
            _item = new ChildGame();
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            _item.setGameId(_tmpGameId);
            final String _tmpGameName;
            _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
            _item.setGameName(_tmpGameName);
            final String _tmpCgameId;
            _tmpCgameId = _cursor.getString(_cursorIndexOfCgameId);
            _item.setCgameId(_tmpCgameId);
            final String _tmpPkgName;
            _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
            _item.setPkgName(_tmpPkgName);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            _item.setPackageName(_tmpPackageName);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the callable is garbage-collected, because
        // the LiveData may rerun the query any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public List<ChildGame> getAllChildGameByGameId(final String game) {
    // The parameter named game fills this gameId placeholder.
    final String _sql = "SELECT * FROM childGame WHERE gameId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row, so the method then returns an empty list.
    if (game == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, game);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfCgameId = CursorUtil.getColumnIndexOrThrow(_cursor, "cgameId");
      final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgName");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      // One ChildGame is added per matching row; no match gives an empty list.
      final List<ChildGame> _result = new ArrayList<ChildGame>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChildGame _item;
        _item = new ChildGame();
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        _item.setGameId(_tmpGameId);
        final String _tmpGameName;
        _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        _item.setGameName(_tmpGameName);
        final String _tmpCgameId;
        _tmpCgameId = _cursor.getString(_cursorIndexOfCgameId);
        _item.setCgameId(_tmpCgameId);
        final String _tmpPkgName;
        _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
        _item.setPkgName(_tmpPkgName);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        _item.setPackageName(_tmpPackageName);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, on every path out of the method.
      _statement.release();
    }
  }

  @Override
  public ChildGame getChildGameFromGidAndPkg(final String gameId, final String packageName) {
    // Both conditions must hold; a null for either argument binds NULL and so matches nothing.
    final String _sql = "SELECT * FROM childGame WHERE gameId = ?  AND packageName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    // _argIndex moves on to 2 for the packageName placeholder.
    _argIndex = 2;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfCgameId = CursorUtil.getColumnIndexOrThrow(_cursor, "cgameId");
      final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgName");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      // Assigned on both branches so the final value is always set before return.
      final ChildGame _result;
      // Only the first row is read. With no match the method returns null rather than throwing,
      // and any further matches are ignored.
      if (_cursor.moveToFirst()) {
        _result = new ChildGame();
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        _result.setGameId(_tmpGameId);
        final String _tmpGameName;
        _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        _result.setGameName(_tmpGameName);
        final String _tmpCgameId;
        _tmpCgameId = _cursor.getString(_cursorIndexOfCgameId);
        _result.setCgameId(_tmpCgameId);
        final String _tmpPkgName;
        _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
        _result.setPkgName(_tmpPkgName);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        _result.setPackageName(_tmpPackageName);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _result.setRemark(_tmpRemark);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are freed whether a game was found or not.
      _cursor.close();
      _statement.release();
    }
  }
}
