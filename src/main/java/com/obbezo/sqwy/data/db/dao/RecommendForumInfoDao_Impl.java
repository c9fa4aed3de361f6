/*
 * Implements RecommendForumInfoDao over the recommendForumInfo table in a Room database. The
 * constructor builds an insertion adapter for the three string columns and a shared DELETE
 * statement, and both are reused across calls. insert and deleteAll each run inside a transaction
 * that commits only if no exception escapes. query reads only the first row of the table and
 * returns null when the table is empty.
 */
package com.obbezo.sqwy.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obbezo.sqwy.entity.RecommendForumInfo;

public final class RecommendForumInfoDao_Impl implements RecommendForumInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecommendForumInfo> __insertionAdapterOfRecommendForumInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecommendForumInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecommendForumInfo = new EntityInsertionAdapter<RecommendForumInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a row that breaks a table constraint throws and insert's transaction rolls
        // back; a null fid, name or bbsIcon is bound as SQL NULL.
        return "INSERT OR ABORT INTO `recommendForumInfo` (`fid`,`name`,`bbsIcon`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecommendForumInfo value) {
        if (value.getFid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getBbsIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBbsIcon());
        }
      }
    };
    // One compiled DELETE is shared across calls: acquire hands out the cached statement and
    // release must return it, which deleteAll does in its finally block.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recommendForumInfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RecommendForumInfo forumInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommendForumInfo.insert(forumInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the affected count is discarded, and clearing an already empty table is
      // not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned only after the transaction ends, so the shared statement is released even when
      // the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public RecommendForumInfo query() {
    final String _sql = "SELECT * FROM recommendForumInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBbsIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsIcon");
      final RecommendForumInfo _result;
      // With no ORDER BY, SQLite decides which row comes first when several exist; an empty table
      // yields null.
      if(_cursor.moveToFirst()) {
        _result = new RecommendForumInfo();
        final String _tmpFid;
        _tmpFid = _cursor.getString(_cursorIndexOfFid);
        _result.setFid(_tmpFid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpBbsIcon;
        _tmpBbsIcon = _cursor.getString(_cursorIndexOfBbsIcon);
        _result.setBbsIcon(_tmpBbsIcon);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and statement are both freed even if a column lookup throws.
      _statement.release();
    }
  }
}
