/*
 * Stores and reads ChildAccount rows in the childAccounts table of a Room database. The
 * constructor builds three statement adapters once, and every call reuses them: an insert that
 * replaces any conflicting row, and a delete and an update that both find rows by account and
 * gameId. Each write method runs its adapter inside its own transaction. The two reads run a
 * SELECT, map each cursor row to a new ChildAccount by column name, and return an ArrayList. Every
 * call blocks, and each one first checks that no suspending transaction is open.
 */
package com.obbezo.sqwy.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obbezo.sqwy.entity.ChildAccount;

import java.util.ArrayList;
import java.util.List;

public final class ChildAccountDao_Impl implements ChildAccountDao {
  /**
   * Every method checks against this database and opens its transactions or queries on it.
   */
  private final RoomDatabase db;

  /**
   * Writes all six columns in the order account, encSign, remark, gameId, gameName, token.
   */
  private final EntityInsertionAdapter<ChildAccount> __insertionAdapterOfChildAccount;

  /**
   * Matches on account and gameId only, so the other fields of the passed object play no part in a
   * delete.
   */
  private final EntityDeletionOrUpdateAdapter<ChildAccount> __deletionAdapterOfChildAccount;

  private final EntityDeletionOrUpdateAdapter<ChildAccount> __updateAdapterOfChildAccount;

  public ChildAccountDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfChildAccount = new EntityInsertionAdapter<ChildAccount>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a unique or primary key constraint is removed and the
        // new row written in its place, so the insert does not fail.
        return "INSERT OR REPLACE INTO `childAccounts` (`account`,`encSign`,`remark`,`gameId`,`gameName`,`token`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildAccount value) {
        // A null field is bound as SQL NULL instead of going through bindString. Placeholder
        // indexes are 1-based and must follow the column order in the query.
        if (value.getAccount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccount());
        }
        if (value.getEncSign() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEncSign());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemark());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGameId());
        }
        if (value.getGameName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGameName());
        }
        if (value.getToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken());
        }
      }
    };
    this.__deletionAdapterOfChildAccount = new EntityDeletionOrUpdateAdapter<ChildAccount>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `childAccounts` WHERE `account` = ? AND `gameId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildAccount value) {
        // Only the two WHERE placeholders are bound, and a null key part becomes NULL. Because
        // NULL = NULL is never true in SQL, such a row can never be deleted this way.
        if (value.getAccount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccount());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGameId());
        }
      }
    };
    this.__updateAdapterOfChildAccount = new EntityDeletionOrUpdateAdapter<ChildAccount>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict undoes this statement and throws. The exception
        // skips setTransactionSuccessful, so the surrounding transaction rolls back.
        return "UPDATE OR ABORT `childAccounts` SET `account` = ?,`encSign` = ?,`remark` = ?,`gameId` = ?,`gameName` = ?,`token` = ? WHERE `account` = ? AND `gameId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildAccount value) {
        // Slots 1 to 6 carry the new values, and slots 7 and 8 repeat account and gameId for the
        // WHERE clause. Both come from the same object, so the update finds the row by the
        // object's current key. For example, an object holding account "a2" and gameId "g1"
        // changes only an existing a2/g1 row.
        if (value.getAccount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccount());
        }
        if (value.getEncSign() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEncSign());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemark());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGameId());
        }
        if (value.getGameName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGameName());
        }
        if (value.getToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccount());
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
  public void insertAll(final ChildAccount... userInfos) {
    // Throws when called inside a suspending transaction, so these blocking writes cannot run
    // there.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All rows are written in one transaction. If any insert throws, setTransactionSuccessful is
      // skipped, endTransaction rolls back, and no row stays. An empty array commits with nothing
      // written.
      __insertionAdapterOfChildAccount.insert(userInfos);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final ChildAccount childAccount) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The count of deleted rows is dropped. If no row matches, the call simply does nothing.
      __deletionAdapterOfChildAccount.handle(childAccount);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final ChildAccount childAccount) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If no row has this account and gameId, zero rows change and no error is raised.
      __updateAdapterOfChildAccount.handle(childAccount);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<ChildAccount> getAll() {
    final String _sql = "SELECT * FROM childAccounts";
    // The statement is taken from a shared pool with zero arguments, so the finally block must
    // release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. The lookup throws if a
      // column is missing from the result, so renaming a column breaks this read.
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfEncSign = CursorUtil.getColumnIndexOrThrow(_cursor, "encSign");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      // The list is sized to the row count. An empty table gives an empty list, not null.
      final List<ChildAccount> _result = new ArrayList<ChildAccount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChildAccount _item;
        _item = new ChildAccount();
        final String _tmpAccount;
        // getString returns null for a NULL column, so a field stored as NULL comes back as null.
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _item.setAccount(_tmpAccount);
        final String _tmpEncSign;
        _tmpEncSign = _cursor.getString(_cursorIndexOfEncSign);
        _item.setEncSign(_tmpEncSign);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        _item.setGameId(_tmpGameId);
        final String _tmpGameName;
        _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        _item.setGameName(_tmpGameName);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        _result.add(_item);
      }
      // There is no ORDER BY, so the order of rows is whatever SQLite returns.
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChildAccount> getAllChildAccountByGameId(final String gameId) {
    final String _sql = "SELECT * FROM childAccounts WHERE gameId = ? ";
    // One argument slot is reserved, for the gameId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gameId binds NULL, and gameId = NULL matches no row, so the call returns an empty
    // list.
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Mapping matches getAll column for column. A change to ChildAccount fields must be made in
      // both methods.
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfEncSign = CursorUtil.getColumnIndexOrThrow(_cursor, "encSign");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final List<ChildAccount> _result = new ArrayList<ChildAccount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChildAccount _item;
        _item = new ChildAccount();
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _item.setAccount(_tmpAccount);
        final String _tmpEncSign;
        _tmpEncSign = _cursor.getString(_cursorIndexOfEncSign);
        _item.setEncSign(_tmpEncSign);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        _item.setGameId(_tmpGameId);
        final String _tmpGameName;
        _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        _item.setGameName(_tmpGameName);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        _result.add(_item);
      }
      // As in getAll, rows come back in no set order.
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to the pool. It must come after closing the cursor and must not be
      // skipped.
      _statement.release();
    }
  }
}
