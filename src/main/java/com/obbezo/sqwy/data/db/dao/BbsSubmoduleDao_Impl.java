/*
 * Implements BbsSubmoduleDao with Room over the bbsSubmoduleInfo table. Its five text columns map
 * to BbsSubmoduleInfo fields, and the fid column is carried by the bbsModuleId property. The
 * constructor builds the insert, delete and update adapters and a shared delete-all statement
 * once. Write methods run one of these inside a transaction that rolls back if it throws. Read
 * methods bind an optional string argument, run the query and copy each cursor row into a new
 * object; the fid lookup returns one object or null, and the other reads return a list that may be
 * empty.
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

import com.obbezo.sqwy.entity.BbsSubmoduleInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BbsSubmoduleDao_Impl implements BbsSubmoduleDao {
  /**
   * Database that owns the adapters, the shared statement and the transactions used by every
   * method here.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BbsSubmoduleInfo> __insertionAdapterOfBbsSubmoduleInfo;

  private final EntityDeletionOrUpdateAdapter<BbsSubmoduleInfo> __deletionAdapterOfBbsSubmoduleInfo;

  private final EntityDeletionOrUpdateAdapter<BbsSubmoduleInfo> __updateAdapterOfBbsSubmoduleInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BbsSubmoduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a conflicting row throw instead of replacing the stored one, and
    // insertAll's transaction then rolls back the whole batch.
    this.__insertionAdapterOfBbsSubmoduleInfo = new EntityInsertionAdapter<BbsSubmoduleInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `bbsSubmoduleInfo` (`fid`,`bbsModuleName`,`hidePostEntry`,`bbsId`,`gameId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BbsSubmoduleInfo value) {
        // Positions 1 to 5 follow the column list fid, bbsModuleName, hidePostEntry, bbsId,
        // gameId; position 1 takes getBbsModuleId because that property is stored in the fid
        // column.
        if (value.getBbsModuleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBbsModuleId());
        }
        if (value.getBbsModuleName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBbsModuleName());
        }
        // hidePostEntry is held as a String, so it is bound and read back as text, not as a number
        // or boolean.
        if (value.getHidePostEntry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHidePostEntry());
        }
        if (value.getBbsId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBbsId());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGameId());
        }
      }
    };
    // Deletes by fid alone, taken from bbsModuleId; a null or unmatched id removes nothing and
    // raises no error.
    this.__deletionAdapterOfBbsSubmoduleInfo = new EntityDeletionOrUpdateAdapter<BbsSubmoduleInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bbsSubmoduleInfo` WHERE `fid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BbsSubmoduleInfo value) {
        if (value.getBbsModuleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBbsModuleId());
        }
      }
    };
    // Six placeholders: five SET values in column order, then the WHERE key.
    this.__updateAdapterOfBbsSubmoduleInfo = new EntityDeletionOrUpdateAdapter<BbsSubmoduleInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `bbsSubmoduleInfo` SET `fid` = ?,`bbsModuleName` = ?,`hidePostEntry` = ?,`bbsId` = ?,`gameId` = ? WHERE `fid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BbsSubmoduleInfo value) {
        if (value.getBbsModuleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBbsModuleId());
        }
        if (value.getBbsModuleName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBbsModuleName());
        }
        if (value.getHidePostEntry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHidePostEntry());
        }
        if (value.getBbsId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBbsId());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGameId());
        }
        // The sixth value repeats bbsModuleId, so the fid written in SET always equals the fid
        // matched; this update cannot move a row to a new key.
        if (value.getBbsModuleId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBbsModuleId());
        }
      }
    };
    // Compiled once and shared by all deleteAll calls; each acquire must be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bbsSubmoduleInfo";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final BbsSubmoduleInfo... models) {
    __db.assertNotSuspendingTransaction();
    // Starting the transaction before the adapter runs means any exception skips
    // setTransactionSuccessful, and endTransaction rolls the batch back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBbsSubmoduleInfo.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BbsSubmoduleInfo model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned count of affected rows is ignored, so deleting an object with no stored row
      // is a silent no-op.
      __deletionAdapterOfBbsSubmoduleInfo.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BbsSubmoduleInfo model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBbsSubmoduleInfo.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Released in the finally block after the transaction ends, so the shared statement is
    // returned even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BbsSubmoduleInfo> queryAll() {
    final String _sql = "SELECT * FROM bbsSubmoduleInfo";
    // No placeholders, so zero bind arguments; the query object is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The fid column feeds the bbsModuleId property, matching how the insert binds it.
      final int _cursorIndexOfBbsModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
      final int _cursorIndexOfBbsModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsModuleName");
      final int _cursorIndexOfHidePostEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePostEntry");
      final int _cursorIndexOfBbsId = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsId");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      // Sized to the row count; an empty table yields an empty list.
      final List<BbsSubmoduleInfo> _result = new ArrayList<BbsSubmoduleInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BbsSubmoduleInfo _item;
        _item = new BbsSubmoduleInfo();
        final String _tmpBbsModuleId;
        // getString passes NULL columns through as null, so no null checks are needed for these
        // all-text fields.
        _tmpBbsModuleId = _cursor.getString(_cursorIndexOfBbsModuleId);
        _item.setBbsModuleId(_tmpBbsModuleId);
        final String _tmpBbsModuleName;
        _tmpBbsModuleName = _cursor.getString(_cursorIndexOfBbsModuleName);
        _item.setBbsModuleName(_tmpBbsModuleName);
        final String _tmpHidePostEntry;
        _tmpHidePostEntry = _cursor.getString(_cursorIndexOfHidePostEntry);
        _item.setHidePostEntry(_tmpHidePostEntry);
        final String _tmpBbsId;
        _tmpBbsId = _cursor.getString(_cursorIndexOfBbsId);
        _item.setBbsId(_tmpBbsId);
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        _item.setGameId(_tmpGameId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BbsSubmoduleInfo> querySubmoduleByBbsId(final String bbsId) {
    final String _sql = "SELECT * FROM bbsSubmoduleInfo WHERE bbsId = ? ";
    // One bind argument, for the single bbsId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bbsId binds NULL, and bbsId = NULL is never true in SQL, so a null argument returns
    // an empty list, not the rows whose bbsId is NULL.
    if (bbsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bbsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBbsModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
      final int _cursorIndexOfBbsModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsModuleName");
      final int _cursorIndexOfHidePostEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePostEntry");
      final int _cursorIndexOfBbsId = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsId");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      // Same row mapping as queryAll, applied to the filtered rows.
      final List<BbsSubmoduleInfo> _result = new ArrayList<BbsSubmoduleInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BbsSubmoduleInfo _item;
        _item = new BbsSubmoduleInfo();
        final String _tmpBbsModuleId;
        _tmpBbsModuleId = _cursor.getString(_cursorIndexOfBbsModuleId);
        _item.setBbsModuleId(_tmpBbsModuleId);
        final String _tmpBbsModuleName;
        _tmpBbsModuleName = _cursor.getString(_cursorIndexOfBbsModuleName);
        _item.setBbsModuleName(_tmpBbsModuleName);
        final String _tmpHidePostEntry;
        _tmpHidePostEntry = _cursor.getString(_cursorIndexOfHidePostEntry);
        _item.setHidePostEntry(_tmpHidePostEntry);
        final String _tmpBbsId;
        _tmpBbsId = _cursor.getString(_cursorIndexOfBbsId);
        _item.setBbsId(_tmpBbsId);
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        _item.setGameId(_tmpGameId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BbsSubmoduleInfo querySubmoduleByFid(final String fid) {
    final String _sql = "SELECT * FROM bbsSubmoduleInfo WHERE fid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null fid binds NULL, which matches no row, so this method then returns null.
    if (fid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBbsModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
      final int _cursorIndexOfBbsModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsModuleName");
      final int _cursorIndexOfHidePostEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePostEntry");
      final int _cursorIndexOfBbsId = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsId");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final BbsSubmoduleInfo _result;
      // Only the first row is mapped; if more rows matched, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new BbsSubmoduleInfo();
        final String _tmpBbsModuleId;
        _tmpBbsModuleId = _cursor.getString(_cursorIndexOfBbsModuleId);
        _result.setBbsModuleId(_tmpBbsModuleId);
        final String _tmpBbsModuleName;
        _tmpBbsModuleName = _cursor.getString(_cursorIndexOfBbsModuleName);
        _result.setBbsModuleName(_tmpBbsModuleName);
        final String _tmpHidePostEntry;
        _tmpHidePostEntry = _cursor.getString(_cursorIndexOfHidePostEntry);
        _result.setHidePostEntry(_tmpHidePostEntry);
        final String _tmpBbsId;
        _tmpBbsId = _cursor.getString(_cursorIndexOfBbsId);
        _result.setBbsId(_tmpBbsId);
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        _result.setGameId(_tmpGameId);
      } else {
        // No matching row gives null rather than an empty object, so callers must check for null
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the return and the exception path, closing the cursor before the query object
      // goes back to its pool.
      _cursor.close();
      _statement.release();
    }
  }
}
