/*
 * Implements BbsOrderGameDao with Room over the bbsOrderGame table, which holds a string fid and a
 * nullable integer bbsOrder per row. The constructor builds three entity adapters and one shared
 * statement, each with a fixed SQL string. The write methods run one of these inside a
 * transaction, and the two read methods copy each cursor row into a new BbsOrderGame. Delete and
 * update find their row by fid alone, so fid acts as the row key for those calls. Every method
 * first asserts that no suspending transaction is active, then blocks the calling thread until
 * SQLite finishes.
 */
package com.obbezo.sqwy.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obbezo.sqwy.entity.BbsOrderGame;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BbsOrderGameDao_Impl implements BbsOrderGameDao {
  /**
   * Database that all adapters and statements below are bound to; its beginTransaction and
   * endTransaction pair wraps every write method.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BbsOrderGame> __insertionAdapterOfBbsOrderGame;

  private final EntityDeletionOrUpdateAdapter<BbsOrderGame> __deletionAdapterOfBbsOrderGame;

  private final EntityDeletionOrUpdateAdapter<BbsOrderGame> __updateAdapterOfBbsOrderGame;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BbsOrderGameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a row that breaks a uniqueness constraint throw rather than replace
    // the stored row; because insertAll runs in one transaction, the rows of that batch already
    // inserted are rolled back too.
    this.__insertionAdapterOfBbsOrderGame = new EntityInsertionAdapter<BbsOrderGame>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `bbsOrderGame` (`fid`,`bbsOrder`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BbsOrderGame value) {
        // Positions follow the column list, 1 for fid and 2 for bbsOrder. A null Java value is
        // bound as SQL NULL rather than skipped, so later positions never shift.
        if (value.getFid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFid());
        }
        if (value.getBbsOrder() == null) {
          stmt.bindNull(2);
        } else {
          // The Integer bbsOrder widens to long for binding; a value of 3 is bound as 3L and
          // stored as integer 3.
          stmt.bindLong(2, value.getBbsOrder());
        }
      }
    };
    // Only fid is bound, so the other fields of the passed object play no part. An fid that
    // matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfBbsOrderGame = new EntityDeletionOrUpdateAdapter<BbsOrderGame>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bbsOrderGame` WHERE `fid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BbsOrderGame value) {
        // A null fid binds NULL, and `fid` = NULL is never true in SQL, so such an object deletes
        // no row.
        if (value.getFid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFid());
        }
      }
    };
    // Both the new fid and the lookup fid come from the same getter, so this update cannot change
    // a row's key; it only rewrites bbsOrder on the row whose fid matches.
    this.__updateAdapterOfBbsOrderGame = new EntityDeletionOrUpdateAdapter<BbsOrderGame>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `bbsOrderGame` SET `fid` = ?,`bbsOrder` = ? WHERE `fid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BbsOrderGame value) {
        if (value.getFid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFid());
        }
        if (value.getBbsOrder() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBbsOrder());
        }
        // Third placeholder is the WHERE key, bound again from getFid after the two SET values.
        if (value.getFid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFid());
        }
      }
    };
    // Compiled once and reused by every deleteAll call; each acquire must be matched by a release,
    // or later calls cannot reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bbsOrderGame";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final BbsOrderGame... bbsOrderGame) {
    // Fails at once if called from a suspending Room transaction, instead of running on the wrong
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBbsOrderGame.insert(bbsOrderGame);
      // Reached only if the insert did not throw; endTransaction in the finally block then
      // commits, or rolls back when this line was skipped.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BbsOrderGame bbsGameInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBbsOrderGame.handle(bbsGameInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BbsOrderGame bbsGameInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBbsOrderGame.handle(bbsGameInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after endTransaction, so
    // the shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the count of deleted rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BbsOrderGame> queryAll() {
    final String _sql = "SELECT * FROM bbsOrderGame";
    // Zero bind arguments because the SQL has no placeholders; the finally block releases the
    // query object after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once before the loop; a missing column throws here rather
      // than per row.
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
      final int _cursorIndexOfBbsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsOrder");
      // Capacity equals the row count; an empty table gives an empty list, never null.
      final List<BbsOrderGame> _result = new ArrayList<BbsOrderGame>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BbsOrderGame _item;
        _item = new BbsOrderGame();
        final String _tmpFid;
        // getString returns null for a NULL column, so fid needs no separate null check.
        _tmpFid = _cursor.getString(_cursorIndexOfFid);
        _item.setFid(_tmpFid);
        final Integer _tmpBbsOrder;
        // Without this check getInt would turn a NULL bbsOrder into 0; here it stays null.
        if (_cursor.isNull(_cursorIndexOfBbsOrder)) {
          _tmpBbsOrder = null;
        } else {
          _tmpBbsOrder = _cursor.getInt(_cursorIndexOfBbsOrder);
        }
        _item.setBbsOrder(_tmpBbsOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BbsOrderGame> queryAllByOrder() {
    // Rows come back in ascending bbsOrder, with NULL values first as SQLite sorts them; rows with
    // equal bbsOrder have no defined order.
    final String _sql = "SELECT * FROM bbsOrderGame ORDER BY bbsOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
      final int _cursorIndexOfBbsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsOrder");
      final List<BbsOrderGame> _result = new ArrayList<BbsOrderGame>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BbsOrderGame _item;
        _item = new BbsOrderGame();
        final String _tmpFid;
        _tmpFid = _cursor.getString(_cursorIndexOfFid);
        _item.setFid(_tmpFid);
        final Integer _tmpBbsOrder;
        if (_cursor.isNull(_cursorIndexOfBbsOrder)) {
          _tmpBbsOrder = null;
        } else {
          _tmpBbsOrder = _cursor.getInt(_cursorIndexOfBbsOrder);
        }
        _item.setBbsOrder(_tmpBbsOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
