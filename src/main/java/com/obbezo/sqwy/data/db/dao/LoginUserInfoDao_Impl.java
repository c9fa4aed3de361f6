/*
 * Persists LoginUserInfo rows in the loginUsers table through Room. The constructor builds three
 * statement adapters once, each binding an entity's six string fields to an INSERT, DELETE or
 * UPDATE. The write methods run those adapters inside a transaction that commits only if no
 * exception escapes. Deletes and updates match rows by loginAccount, not by uid. getAll returns
 * LiveData that reruns its query whenever the invalidation tracker reports a change to loginUsers,
 * while getLoginUserByAccount queries on the calling thread and returns the first matching row or
 * null.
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

import com.obbezo.sqwy.ui.login.LoginUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoginUserInfoDao_Impl implements LoginUserInfoDao {
  /**
   * Database shared by every adapter and query here; all transactions and table-change notices
   * pass through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginUserInfo> __insertionAdapterOfLoginUserInfo;

  private final EntityDeletionOrUpdateAdapter<LoginUserInfo> __deletionAdapterOfLoginUserInfo;

  private final EntityDeletionOrUpdateAdapter<LoginUserInfo> __updateAdapterOfLoginUserInfo;

  public LoginUserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginUserInfo = new EntityInsertionAdapter<LoginUserInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT: a row that breaks a table constraint makes the statement throw, so
        // insertAll never reaches setTransactionSuccessful and its whole batch rolls back.
        return "INSERT OR ABORT INTO `loginUsers` (`uid`,`loginAccount`,`memberUid`,`memberUsername`,`encSign`,`updateTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginUserInfo value) {
        // Placeholders 1 to 6 follow the column list above; a null field is bound as SQL NULL
        // instead of being passed to bindString.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getLoginAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLoginAccount());
        }
        if (value.getMemberUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMemberUid());
        }
        if (value.getMemberUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMemberUsername());
        }
        if (value.getEncSign() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEncSign());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdateTime());
        }
      }
    };
    this.__deletionAdapterOfLoginUserInfo = new EntityDeletionOrUpdateAdapter<LoginUserInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by loginAccount alone, so every row with the entity's account is
        // removed whatever its uid; a null account binds NULL, which never satisfies = ?, so
        // nothing is deleted.
        return "DELETE FROM `loginUsers` WHERE `loginAccount` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginUserInfo value) {
        if (value.getLoginAccount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLoginAccount());
        }
      }
    };
    this.__updateAdapterOfLoginUserInfo = new EntityDeletionOrUpdateAdapter<LoginUserInfo>(__db) {
      @Override
      public String createQuery() {
        // All six columns are rewritten for rows whose loginAccount equals the entity's; because
        // the same value fills placeholders 2 and 7, this cannot change an account, and a null
        // account matches no row.
        return "UPDATE OR ABORT `loginUsers` SET `uid` = ?,`loginAccount` = ?,`memberUid` = ?,`memberUsername` = ?,`encSign` = ?,`updateTime` = ? WHERE `loginAccount` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginUserInfo value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getLoginAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLoginAccount());
        }
        if (value.getMemberUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMemberUid());
        }
        if (value.getMemberUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMemberUsername());
        }
        if (value.getEncSign() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEncSign());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdateTime());
        }
        // Placeholder 7 is the WHERE key and repeats the loginAccount already bound at 2.
        if (value.getLoginAccount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLoginAccount());
        }
      }
    };
  }

  @Override
  public void insertAll(final LoginUserInfo... loginUserInfos) {
    // Room check that rejects a blocking call made while a suspending transaction is open, which
    // this call could not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction: if any insert throws, endTransaction rolls back the
      // rows this call already wrote; an empty array inserts nothing.
      __insertionAdapterOfLoginUserInfo.insert(loginUserInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LoginUserInfo loginUserInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting an account that is not stored
      // is not an error.
      __deletionAdapterOfLoginUserInfo.handle(loginUserInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LoginUserInfo loginUserInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Zero matching rows is silently accepted; OR ABORT makes a constraint violation throw and
      // roll the transaction back.
      __updateAdapterOfLoginUserInfo.handle(loginUserInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LoginUserInfo>> getAll() {
    // Newest first, assuming the stored updateTime strings sort in time order, since they are
    // written and read as strings.
    final String _sql = "SELECT * FROM loginUsers ORDER BY updateTime DESC";
    // Acquired once and reused on every rerun of the callable below, so it is released in finalize
    // rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only loginUsers; false means the callable is not wrapped in a transaction. Room
    // reruns the callable off the main thread while the LiveData is active and after each change
    // to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"loginUsers"}, false, new Callable<List<LoginUserInfo>>() {
      @Override
      public List<LoginUserInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfLoginAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "loginAccount");
          final int _cursorIndexOfMemberUid = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUid");
          final int _cursorIndexOfMemberUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUsername");
          final int _cursorIndexOfEncSign = CursorUtil.getColumnIndexOrThrow(_cursor, "encSign");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<LoginUserInfo> _result = new ArrayList<LoginUserInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LoginUserInfo _item;
            _item = new LoginUserInfo();
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpLoginAccount;
            _tmpLoginAccount = _cursor.getString(_cursorIndexOfLoginAccount);
            _item.setLoginAccount(_tmpLoginAccount);
            final String _tmpMemberUid;
            _tmpMemberUid = _cursor.getString(_cursorIndexOfMemberUid);
            _item.setMemberUid(_tmpMemberUid);
            final String _tmpMemberUsername;
            _tmpMemberUsername = _cursor.getString(_cursorIndexOfMemberUsername);
            _item.setMemberUsername(_tmpMemberUsername);
            final String _tmpEncSign;
            _tmpEncSign = _cursor.getString(_cursorIndexOfEncSign);
            _item.setEncSign(_tmpEncSign);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a lookup throws; the statement stays open for the next
          // run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LoginUserInfo getLoginUserByAccount(final String account) {
    final String _sql = "SELECT * FROM loginUsers WHERE loginAccount = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null account binds NULL, which equals no loginAccount, so the method returns null.
    int _argIndex = 1;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    // Runs synchronously on the calling thread, unlike getAll.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLoginAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "loginAccount");
      final int _cursorIndexOfMemberUid = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUid");
      final int _cursorIndexOfMemberUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUsername");
      final int _cursorIndexOfEncSign = CursorUtil.getColumnIndexOrThrow(_cursor, "encSign");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final LoginUserInfo _result;
      // Only the first row is read; the query has no ORDER BY, so if several rows share the
      // account, which one comes back is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new LoginUserInfo();
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpLoginAccount;
        _tmpLoginAccount = _cursor.getString(_cursorIndexOfLoginAccount);
        _result.setLoginAccount(_tmpLoginAccount);
        final String _tmpMemberUid;
        _tmpMemberUid = _cursor.getString(_cursorIndexOfMemberUid);
        _result.setMemberUid(_tmpMemberUid);
        final String _tmpMemberUsername;
        _tmpMemberUsername = _cursor.getString(_cursorIndexOfMemberUsername);
        _result.setMemberUsername(_tmpMemberUsername);
        final String _tmpEncSign;
        _tmpEncSign = _cursor.getString(_cursorIndexOfEncSign);
        _result.setEncSign(_tmpEncSign);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
      } else {
        // No matching row gives null, which callers must check for.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike getAll's statement, this one serves a single query and is returned to the pool at
      // once.
      _statement.release();
    }
  }
}
