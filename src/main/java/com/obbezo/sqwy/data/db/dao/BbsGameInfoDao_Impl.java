/*
 * Implements BbsGameInfoDao on a RoomDatabase. The constructor builds reusable statement holders
 * for insert, delete, update and delete-all, and each write method runs its holder inside its own
 * transaction. Each query method binds its arguments to a pooled RoomSQLiteQuery, copies the
 * cursor column by column into BbsGameInfo objects, and frees the cursor and query in a finally
 * block. Rows map to ten string columns in one fixed order, and gameId is the column that delete
 * and update match on.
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

import com.obbezo.sqwy.entity.BbsGameInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BbsGameInfoDao_Impl implements BbsGameInfoDao {
  /**
   * The database that every statement here is compiled against and every transaction is opened on.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR ABORT statement; insert(...) binds each entity in turn and executes it.
   */
  private final EntityInsertionAdapter<BbsGameInfo> __insertionAdapterOfBbsGameInfo;

  /**
   * Matches on gameId alone, so only the key field of the object passed in affects which row is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<BbsGameInfo> __deletionAdapterOfBbsGameInfo;

  /**
   * Rewrites every column of the row whose gameId equals the object's gameId.
   */
  private final EntityDeletionOrUpdateAdapter<BbsGameInfo> __updateAdapterOfBbsGameInfo;

  /**
   * A DELETE with no arguments, acquired and released around each deleteAll call so the compiled
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the four statement holders once per DAO instance; each supplies its SQL and bind logic
   * for every later call.
   */
  public BbsGameInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBbsGameInfo = new EntityInsertionAdapter<BbsGameInfo>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind indices below, from 1 for gameId to 10 for
        // bbsBannerImage, so adding a column means changing the list and the binds together.
        // SQLite matches table names without regard to case, so bbsGameInfo and BbsGameInfo name
        // the same table.
        return "INSERT OR ABORT INTO `bbsGameInfo` (`gameId`,`fid`,`gameName`,`category`,`downloadUrl`,`gameDesc`,`gameIcon`,`bbsIcon`,`bbsDesc`,`bbsBannerImage`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BbsGameInfo value) {
        // A null field binds SQL NULL rather than a string, so a missing value is stored as NULL.
        if (value.getGameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameId());
        }
        if (value.getFid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFid());
        }
        if (value.getGameName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGameName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDownloadUrl());
        }
        if (value.getGameDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGameDesc());
        }
        if (value.getGameIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGameIcon());
        }
        if (value.getBbsIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBbsIcon());
        }
        if (value.getBbsDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBbsDesc());
        }
        if (value.getBbsBannerImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBbsBannerImage());
        }
      }
    };
    this.__deletionAdapterOfBbsGameInfo = new EntityDeletionOrUpdateAdapter<BbsGameInfo>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses only gameId. An object whose gameId is null deletes nothing,
        // because NULL = NULL is not true in SQL.
        return "DELETE FROM `bbsGameInfo` WHERE `gameId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BbsGameInfo value) {
        if (value.getGameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameId());
        }
      }
    };
    this.__updateAdapterOfBbsGameInfo = new EntityDeletionOrUpdateAdapter<BbsGameInfo>(__db) {
      @Override
      public String createQuery() {
        // Ten SET values plus the WHERE key make eleven bind slots. The key comes from the object
        // itself, so changing gameId on an object makes it target the row with the new id, not the
        // old one.
        return "UPDATE OR ABORT `bbsGameInfo` SET `gameId` = ?,`fid` = ?,`gameName` = ?,`category` = ?,`downloadUrl` = ?,`gameDesc` = ?,`gameIcon` = ?,`bbsIcon` = ?,`bbsDesc` = ?,`bbsBannerImage` = ? WHERE `gameId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BbsGameInfo value) {
        if (value.getGameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameId());
        }
        if (value.getFid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFid());
        }
        if (value.getGameName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGameName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDownloadUrl());
        }
        if (value.getGameDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGameDesc());
        }
        if (value.getGameIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGameIcon());
        }
        if (value.getBbsIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBbsIcon());
        }
        if (value.getBbsDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBbsDesc());
        }
        if (value.getBbsBannerImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBbsBannerImage());
        }
        // Slot 11 repeats gameId for the WHERE clause, so SET gameId = ? writes back the same
        // value it matched on.
        if (value.getGameId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGameId());
        }
      }
    };
    // A DELETE with no WHERE clause clears every row of the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM BbsGameInfo";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final BbsGameInfo... bbsGameInfos) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole batch shares one transaction. If any insert fails a constraint, the exception
    // skips setTransactionSuccessful, and endTransaction rolls back every row from this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBbsGameInfo.insert(bbsGameInfos);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; otherwise it rolls
      // the transaction back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BbsGameInfo bbsGameInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's gameId and runs the DELETE. A gameId that matches no row is not
      // an error.
      __deletionAdapterOfBbsGameInfo.handle(bbsGameInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BbsGameInfo bbsGameInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row matches, the table is left as it was and no error is raised. A constraint
      // failure aborts the update and the transaction rolls back.
      __updateAdapterOfBbsGameInfo.handle(bbsGameInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens. It is released in the finally block
    // only after the transaction ends, so it is returned even when the delete throws.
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
  public List<BbsGameInfo> queryAll() {
    final String _sql = "SELECT * FROM BbsGameInfo";
    // The second argument is the number of bind slots, which is 0 because this query takes no
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads run without an explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop; a missing column throws here
      // instead of giving wrong data.
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfGameDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "gameDesc");
      final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "gameIcon");
      final int _cursorIndexOfBbsIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsIcon");
      final int _cursorIndexOfBbsDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsDesc");
      final int _cursorIndexOfBbsBannerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsBannerImage");
      // Sized from the cursor's row count. An empty table gives an empty list, never null.
      final List<BbsGameInfo> _result = new ArrayList<BbsGameInfo>(_cursor.getCount());
      // Each row becomes a new BbsGameInfo. getString returns null for NULL columns, so fields
      // stored as null read back as null.
      while(_cursor.moveToNext()) {
        final BbsGameInfo _item;
        _item = new BbsGameInfo();
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        _item.setGameId(_tmpGameId);
        final String _tmpFid;
        _tmpFid = _cursor.getString(_cursorIndexOfFid);
        _item.setFid(_tmpFid);
        final String _tmpGameName;
        _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        _item.setGameName(_tmpGameName);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _item.setDownloadUrl(_tmpDownloadUrl);
        final String _tmpGameDesc;
        _tmpGameDesc = _cursor.getString(_cursorIndexOfGameDesc);
        _item.setGameDesc(_tmpGameDesc);
        final String _tmpGameIcon;
        _tmpGameIcon = _cursor.getString(_cursorIndexOfGameIcon);
        _item.setGameIcon(_tmpGameIcon);
        final String _tmpBbsIcon;
        _tmpBbsIcon = _cursor.getString(_cursorIndexOfBbsIcon);
        _item.setBbsIcon(_tmpBbsIcon);
        final String _tmpBbsDesc;
        _tmpBbsDesc = _cursor.getString(_cursorIndexOfBbsDesc);
        _item.setBbsDesc(_tmpBbsDesc);
        final String _tmpBbsBannerImage;
        _tmpBbsBannerImage = _cursor.getString(_cursorIndexOfBbsBannerImage);
        _item.setBbsBannerImage(_tmpBbsBannerImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both are freed even if the mapping throws, and the query object goes back to Room's pool
      // for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BbsGameInfo queryGameInfoByFid(final String fid) {
    final String _sql = "SELECT * FROM BbsGameInfo WHERE fid = ? ";
    // One bind slot, for fid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null fid binds NULL, and fid = NULL is never true in SQL, so the method then returns null.
    if (fid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfGameDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "gameDesc");
      final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "gameIcon");
      final int _cursorIndexOfBbsIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsIcon");
      final int _cursorIndexOfBbsDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsDesc");
      final int _cursorIndexOfBbsBannerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsBannerImage");
      final BbsGameInfo _result;
      // Only the first row is read. When several rows share the same fid, SQLite decides which
      // comes first, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new BbsGameInfo();
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        _result.setGameId(_tmpGameId);
        final String _tmpFid;
        _tmpFid = _cursor.getString(_cursorIndexOfFid);
        _result.setFid(_tmpFid);
        final String _tmpGameName;
        _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        _result.setGameName(_tmpGameName);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _result.setCategory(_tmpCategory);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _result.setDownloadUrl(_tmpDownloadUrl);
        final String _tmpGameDesc;
        _tmpGameDesc = _cursor.getString(_cursorIndexOfGameDesc);
        _result.setGameDesc(_tmpGameDesc);
        final String _tmpGameIcon;
        _tmpGameIcon = _cursor.getString(_cursorIndexOfGameIcon);
        _result.setGameIcon(_tmpGameIcon);
        final String _tmpBbsIcon;
        _tmpBbsIcon = _cursor.getString(_cursorIndexOfBbsIcon);
        _result.setBbsIcon(_tmpBbsIcon);
        final String _tmpBbsDesc;
        _tmpBbsDesc = _cursor.getString(_cursorIndexOfBbsDesc);
        _result.setBbsDesc(_tmpBbsDesc);
        final String _tmpBbsBannerImage;
        _tmpBbsBannerImage = _cursor.getString(_cursorIndexOfBbsBannerImage);
        _result.setBbsBannerImage(_tmpBbsBannerImage);
      } else {
        // With no matching row the result is null, so callers have to check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BbsGameInfo queryGameInfoByGameId(final String gameID) {
    final String _sql = "SELECT * FROM BbsGameInfo WHERE gameId = ? ";
    // Same flow as the fid lookup, but keyed on gameId, the column that delete and update also
    // match on.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with fid, a null gameID matches no row and the method returns null.
    if (gameID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfGameDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "gameDesc");
      final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "gameIcon");
      final int _cursorIndexOfBbsIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsIcon");
      final int _cursorIndexOfBbsDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsDesc");
      final int _cursorIndexOfBbsBannerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bbsBannerImage");
      final BbsGameInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new BbsGameInfo();
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        _result.setGameId(_tmpGameId);
        final String _tmpFid;
        _tmpFid = _cursor.getString(_cursorIndexOfFid);
        _result.setFid(_tmpFid);
        final String _tmpGameName;
        _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        _result.setGameName(_tmpGameName);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _result.setCategory(_tmpCategory);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _result.setDownloadUrl(_tmpDownloadUrl);
        final String _tmpGameDesc;
        _tmpGameDesc = _cursor.getString(_cursorIndexOfGameDesc);
        _result.setGameDesc(_tmpGameDesc);
        final String _tmpGameIcon;
        _tmpGameIcon = _cursor.getString(_cursorIndexOfGameIcon);
        _result.setGameIcon(_tmpGameIcon);
        final String _tmpBbsIcon;
        _tmpBbsIcon = _cursor.getString(_cursorIndexOfBbsIcon);
        _result.setBbsIcon(_tmpBbsIcon);
        final String _tmpBbsDesc;
        _tmpBbsDesc = _cursor.getString(_cursorIndexOfBbsDesc);
        _result.setBbsDesc(_tmpBbsDesc);
        final String _tmpBbsBannerImage;
        _tmpBbsBannerImage = _cursor.getString(_cursorIndexOfBbsBannerImage);
        _result.setBbsBannerImage(_tmpBbsBannerImage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
