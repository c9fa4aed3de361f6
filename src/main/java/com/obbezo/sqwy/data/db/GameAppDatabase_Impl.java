/*
 * Defines the concrete Room database for eight tables at schema version 15. Room calls
 * createOpenHelper during setup, and the delegate it builds runs when the file is first opened:
 * createAllTables for a new file, dropAllTables on a destructive migration, and onValidateSchema
 * to compare each live table with the expected layout, failing on the first mismatch. onOpen then
 * stores the database and starts the invalidation tracker that createInvalidationTracker set up
 * for the same eight tables. clearAllTables empties every table in one transaction, and each DAO
 * getter creates its DAO once, locking on this database instance.
 */
package com.obbezo.sqwy.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obbezo.sqwy.data.db.dao.BbsGameInfoDao;
import com.obbezo.sqwy.data.db.dao.BbsGameInfoDao_Impl;
import com.obbezo.sqwy.data.db.dao.BbsItemInfoDao;
import com.obbezo.sqwy.data.db.dao.BbsItemInfoDao_Impl;
import com.obbezo.sqwy.data.db.dao.BbsOrderGameDao;
import com.obbezo.sqwy.data.db.dao.BbsOrderGameDao_Impl;
import com.obbezo.sqwy.data.db.dao.BbsSubmoduleDao;
import com.obbezo.sqwy.data.db.dao.BbsSubmoduleDao_Impl;
import com.obbezo.sqwy.data.db.dao.ChildAccountDao;
import com.obbezo.sqwy.data.db.dao.ChildAccountDao_Impl;
import com.obbezo.sqwy.data.db.dao.ChildGameDao;
import com.obbezo.sqwy.data.db.dao.ChildGameDao_Impl;
import com.obbezo.sqwy.data.db.dao.LoginUserInfoDao;
import com.obbezo.sqwy.data.db.dao.LoginUserInfoDao_Impl;
import com.obbezo.sqwy.data.db.dao.RecommendForumInfoDao;
import com.obbezo.sqwy.data.db.dao.RecommendForumInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The same eight table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, each with one DAO getter, so adding or renaming a
 * table means changing all of these together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameAppDatabase_Impl extends GameAppDatabase {
  // Stays null until childAccountDao() is first called. It is volatile so that the unlocked first
  // read in the getter sees a fully built DAO that another thread published inside the
  // synchronized block.
  private volatile ChildAccountDao _childAccountDao;

  private volatile ChildGameDao _childGameDao;

  private volatile LoginUserInfoDao _loginUserInfoDao;

  private volatile BbsItemInfoDao _bbsItemInfoDao;

  private volatile BbsSubmoduleDao _bbsSubmoduleDao;

  private volatile BbsGameInfoDao _bbsGameInfoDao;

  private volatile BbsOrderGameDao _bbsOrderGameDao;

  private volatile RecommendForumInfoDao _recommendForumInfoDao;

  // Builds the helper that Room uses for every connection, wrapping the schema callbacks below
  // around the factory supplied in the configuration, and does no disk work itself.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 15 is the schema version the file must reach. Opening an older file runs the
    // migrations supplied through the configuration, and if destructive fallback is used instead,
    // dropAllTables and then createAllTables run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key lets one account appear once per gameId, so the same account under two
        // games gives two rows. account is key position 1 and gameId is position 2, which
        // onValidateSchema expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `childAccounts` (`account` TEXT NOT NULL, `encSign` TEXT, `remark` TEXT, `gameId` TEXT NOT NULL, `gameName` TEXT, `token` TEXT, PRIMARY KEY(`account`, `gameId`))");
        // The key lists packageName before gameId, so packageName is position 1 and gameId
        // position 2 in validation, even though gameId is declared first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `childGame` (`gameId` TEXT NOT NULL, `gameName` TEXT, `cgameId` TEXT, `pkgName` TEXT, `packageName` TEXT NOT NULL, `remark` TEXT, PRIMARY KEY(`packageName`, `gameId`))");
        // Only loginAccount is the key. uid is NOT NULL but outside the key, so two rows may share
        // a uid as long as their loginAccount values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loginUsers` (`uid` TEXT NOT NULL, `loginAccount` TEXT NOT NULL, `memberUid` TEXT, `memberUsername` TEXT, `encSign` TEXT, `updateTime` TEXT, PRIMARY KEY(`loginAccount`))");
        // recommend, isFollow and videoId are the only INTEGER NOT NULL columns here, and fid is
        // NOT NULL without being part of the key. Every other non-key column is nullable TEXT, so
        // list-like values such as attachmentList and topicList are stored as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bbsItemInfo` (`tid` TEXT NOT NULL, `fid` TEXT NOT NULL, `forumType` TEXT, `parentFid` TEXT, `pid` TEXT, `views` TEXT, `recommends` TEXT, `recommend` INTEGER NOT NULL, `replies` TEXT, `subject` TEXT, `message` TEXT, `attachment` TEXT, `attachmentList` TEXT, `topicList` TEXT, `authorId` TEXT, `author` TEXT, `authorLevel` TEXT, `customStatus` TEXT, `avatarFrame` TEXT, `isFollow` INTEGER NOT NULL, `publishTime` TEXT, `publishDesc` TEXT, `replyTime` TEXT, `replyDesc` TEXT, `videoId` INTEGER NOT NULL, `videoInfo` TEXT, `itemType` TEXT, PRIMARY KEY(`tid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bbsSubmoduleInfo` (`fid` TEXT NOT NULL, `bbsModuleName` TEXT, `hidePostEntry` TEXT, `bbsId` TEXT, `gameId` TEXT, PRIMARY KEY(`fid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bbsGameInfo` (`gameId` TEXT NOT NULL, `fid` TEXT, `gameName` TEXT, `category` TEXT, `downloadUrl` TEXT, `gameDesc` TEXT, `gameIcon` TEXT, `bbsIcon` TEXT, `bbsDesc` TEXT, `bbsBannerImage` TEXT, PRIMARY KEY(`gameId`))");
        // bbsOrder is a nullable INTEGER, so a row can exist for a fid with no order value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bbsOrderGame` (`fid` TEXT NOT NULL, `bbsOrder` INTEGER, PRIMARY KEY(`fid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommendForumInfo` (`fid` TEXT NOT NULL, `name` TEXT, `bbsIcon` TEXT, PRIMARY KEY(`fid`))");
        // room_master_table is not an entity table, so dropAllTables, clearAllTables and the
        // invalidation tracker all leave it out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on fixed id 42 keeps a single row even when tables are recreated. The
        // stored hash must equal the first hash argument passed to RoomOpenHelper below, or
        // opening the file fails its identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd91a1147b9ca1fa270d784fb7ce17d14')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares foreign keys, so the drop order has no effect. The master table is not
        // dropped, and createAllTables overwrites its row afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `childAccounts`");
        _db.execSQL("DROP TABLE IF EXISTS `childGame`");
        _db.execSQL("DROP TABLE IF EXISTS `loginUsers`");
        _db.execSQL("DROP TABLE IF EXISTS `bbsItemInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `bbsSubmoduleInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `bbsGameInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `bbsOrderGame`");
        _db.execSQL("DROP TABLE IF EXISTS `recommendForumInfo`");
        // mCallbacks holds the callbacks registered on the database builder and may be null when
        // none were added, hence the check. They hear about the destructive drop after the tables
        // are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only after createAllTables on a brand new file, so registered callbacks see the
        // full schema already in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker starts, because the tracker installs its
        // bookkeeping on this database. Callbacks run last so they see a database that is fully
        // tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step so that migrations work on tables without FTS sync
        // triggers attached.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each block builds the expected TableInfo, reads the live one with TableInfo.read and
        // compares them. Column arguments are name, type affinity, not-null flag, primary-key
        // position (0 means not in the key, otherwise 1-based), default value and origin. The
        // first mismatch returns a failed result, and later tables are not checked.
        final HashMap<String, TableInfo.Column> _columnsChildAccounts = new HashMap<String, TableInfo.Column>(6);
        // Position 1 here and position 2 for gameId below mirror PRIMARY KEY(account, gameId).
        // Swapping them would fail validation against a file created by createAllTables.
        _columnsChildAccounts.put("account", new TableInfo.Column("account", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildAccounts.put("encSign", new TableInfo.Column("encSign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildAccounts.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildAccounts.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildAccounts.put("gameName", new TableInfo.Column("gameName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildAccounts.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the live table must also have no foreign keys and no indices, so an
        // index added only by a migration would make this comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildAccounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildAccounts = new TableInfo("childAccounts", _columnsChildAccounts, _foreignKeysChildAccounts, _indicesChildAccounts);
        final TableInfo _existingChildAccounts = TableInfo.read(_db, "childAccounts");
        if (!_infoChildAccounts.equals(_existingChildAccounts)) {
          // The message names the table and its entity class, then prints the expected and the
          // found layouts so a mismatched column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "childAccounts(com.obbezo.sqwy.entity.ChildAccount).\n"
                  + " Expected:\n" + _infoChildAccounts + "\n"
                  + " Found:\n" + _existingChildAccounts);
        }
        final HashMap<String, TableInfo.Column> _columnsChildGame = new HashMap<String, TableInfo.Column>(6);
        // Position 2 for gameId and position 1 for packageName follow the key order PRIMARY
        // KEY(packageName, gameId), not the order in which columns are declared.
        _columnsChildGame.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildGame.put("gameName", new TableInfo.Column("gameName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildGame.put("cgameId", new TableInfo.Column("cgameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildGame.put("pkgName", new TableInfo.Column("pkgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildGame.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildGame.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildGame = new TableInfo("childGame", _columnsChildGame, _foreignKeysChildGame, _indicesChildGame);
        final TableInfo _existingChildGame = TableInfo.read(_db, "childGame");
        if (!_infoChildGame.equals(_existingChildGame)) {
          return new RoomOpenHelper.ValidationResult(false, "childGame(com.obbezo.sqwy.entity.ChildGame).\n"
                  + " Expected:\n" + _infoChildGame + "\n"
                  + " Found:\n" + _existingChildGame);
        }
        final HashMap<String, TableInfo.Column> _columnsLoginUsers = new HashMap<String, TableInfo.Column>(6);
        // uid is not-null with key position 0: required, but not part of the key, matching the
        // loginUsers DDL.
        _columnsLoginUsers.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginUsers.put("loginAccount", new TableInfo.Column("loginAccount", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginUsers.put("memberUid", new TableInfo.Column("memberUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginUsers.put("memberUsername", new TableInfo.Column("memberUsername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginUsers.put("encSign", new TableInfo.Column("encSign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginUsers.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginUsers = new TableInfo("loginUsers", _columnsLoginUsers, _foreignKeysLoginUsers, _indicesLoginUsers);
        final TableInfo _existingLoginUsers = TableInfo.read(_db, "loginUsers");
        if (!_infoLoginUsers.equals(_existingLoginUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "loginUsers(com.obbezo.sqwy.ui.login.LoginUserInfo).\n"
                  + " Expected:\n" + _infoLoginUsers + "\n"
                  + " Found:\n" + _existingLoginUsers);
        }
        // The capacity 27 matches the number of columns put below. It only sizes the map and does
        // not limit it.
        final HashMap<String, TableInfo.Column> _columnsBbsItemInfo = new HashMap<String, TableInfo.Column>(27);
        _columnsBbsItemInfo.put("tid", new TableInfo.Column("tid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("fid", new TableInfo.Column("fid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("forumType", new TableInfo.Column("forumType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("parentFid", new TableInfo.Column("parentFid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("recommends", new TableInfo.Column("recommends", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER with not-null true matches `recommend` INTEGER NOT NULL. A nullable column here
        // would not equal the live table.
        _columnsBbsItemInfo.put("recommend", new TableInfo.Column("recommend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("replies", new TableInfo.Column("replies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("attachment", new TableInfo.Column("attachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("attachmentList", new TableInfo.Column("attachmentList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("topicList", new TableInfo.Column("topicList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("authorId", new TableInfo.Column("authorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("authorLevel", new TableInfo.Column("authorLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("customStatus", new TableInfo.Column("customStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("avatarFrame", new TableInfo.Column("avatarFrame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isFollow, like recommend and videoId, must be not-null INTEGER on both sides of the
        // comparison.
        _columnsBbsItemInfo.put("isFollow", new TableInfo.Column("isFollow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("publishTime", new TableInfo.Column("publishTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("publishDesc", new TableInfo.Column("publishDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("replyTime", new TableInfo.Column("replyTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("replyDesc", new TableInfo.Column("replyDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("videoInfo", new TableInfo.Column("videoInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsItemInfo.put("itemType", new TableInfo.Column("itemType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBbsItemInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBbsItemInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBbsItemInfo = new TableInfo("bbsItemInfo", _columnsBbsItemInfo, _foreignKeysBbsItemInfo, _indicesBbsItemInfo);
        final TableInfo _existingBbsItemInfo = TableInfo.read(_db, "bbsItemInfo");
        if (!_infoBbsItemInfo.equals(_existingBbsItemInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "bbsItemInfo(com.obbezo.sqwy.entity.BbsItemInfo).\n"
                  + " Expected:\n" + _infoBbsItemInfo + "\n"
                  + " Found:\n" + _existingBbsItemInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsBbsSubmoduleInfo = new HashMap<String, TableInfo.Column>(5);
        // fid is the single-column key here, so position 1 and not-null true.
        _columnsBbsSubmoduleInfo.put("fid", new TableInfo.Column("fid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsSubmoduleInfo.put("bbsModuleName", new TableInfo.Column("bbsModuleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsSubmoduleInfo.put("hidePostEntry", new TableInfo.Column("hidePostEntry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsSubmoduleInfo.put("bbsId", new TableInfo.Column("bbsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsSubmoduleInfo.put("gameId", new TableInfo.Column("gameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBbsSubmoduleInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBbsSubmoduleInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBbsSubmoduleInfo = new TableInfo("bbsSubmoduleInfo", _columnsBbsSubmoduleInfo, _foreignKeysBbsSubmoduleInfo, _indicesBbsSubmoduleInfo);
        final TableInfo _existingBbsSubmoduleInfo = TableInfo.read(_db, "bbsSubmoduleInfo");
        if (!_infoBbsSubmoduleInfo.equals(_existingBbsSubmoduleInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "bbsSubmoduleInfo(com.obbezo.sqwy.entity.BbsSubmoduleInfo).\n"
                  + " Expected:\n" + _infoBbsSubmoduleInfo + "\n"
                  + " Found:\n" + _existingBbsSubmoduleInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsBbsGameInfo = new HashMap<String, TableInfo.Column>(10);
        // gameId is the only key column, while fid in this table is an ordinary nullable column.
        _columnsBbsGameInfo.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsGameInfo.put("fid", new TableInfo.Column("fid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsGameInfo.put("gameName", new TableInfo.Column("gameName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsGameInfo.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsGameInfo.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsGameInfo.put("gameDesc", new TableInfo.Column("gameDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsGameInfo.put("gameIcon", new TableInfo.Column("gameIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsGameInfo.put("bbsIcon", new TableInfo.Column("bbsIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsGameInfo.put("bbsDesc", new TableInfo.Column("bbsDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbsGameInfo.put("bbsBannerImage", new TableInfo.Column("bbsBannerImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBbsGameInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBbsGameInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBbsGameInfo = new TableInfo("bbsGameInfo", _columnsBbsGameInfo, _foreignKeysBbsGameInfo, _indicesBbsGameInfo);
        final TableInfo _existingBbsGameInfo = TableInfo.read(_db, "bbsGameInfo");
        if (!_infoBbsGameInfo.equals(_existingBbsGameInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "bbsGameInfo(com.obbezo.sqwy.entity.BbsGameInfo).\n"
                  + " Expected:\n" + _infoBbsGameInfo + "\n"
                  + " Found:\n" + _existingBbsGameInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsBbsOrderGame = new HashMap<String, TableInfo.Column>(2);
        _columnsBbsOrderGame.put("fid", new TableInfo.Column("fid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null false matches the nullable `bbsOrder` INTEGER column in the DDL.
        _columnsBbsOrderGame.put("bbsOrder", new TableInfo.Column("bbsOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBbsOrderGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBbsOrderGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBbsOrderGame = new TableInfo("bbsOrderGame", _columnsBbsOrderGame, _foreignKeysBbsOrderGame, _indicesBbsOrderGame);
        final TableInfo _existingBbsOrderGame = TableInfo.read(_db, "bbsOrderGame");
        if (!_infoBbsOrderGame.equals(_existingBbsOrderGame)) {
          return new RoomOpenHelper.ValidationResult(false, "bbsOrderGame(com.obbezo.sqwy.entity.BbsOrderGame).\n"
                  + " Expected:\n" + _infoBbsOrderGame + "\n"
                  + " Found:\n" + _existingBbsOrderGame);
        }
        final HashMap<String, TableInfo.Column> _columnsRecommendForumInfo = new HashMap<String, TableInfo.Column>(3);
        // Same single-key layout as bbsOrderGame: fid at position 1 and the other columns nullable
        // TEXT.
        _columnsRecommendForumInfo.put("fid", new TableInfo.Column("fid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendForumInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendForumInfo.put("bbsIcon", new TableInfo.Column("bbsIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendForumInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendForumInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendForumInfo = new TableInfo("recommendForumInfo", _columnsRecommendForumInfo, _foreignKeysRecommendForumInfo, _indicesRecommendForumInfo);
        final TableInfo _existingRecommendForumInfo = TableInfo.read(_db, "recommendForumInfo");
        if (!_infoRecommendForumInfo.equals(_existingRecommendForumInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "recommendForumInfo(com.obbezo.sqwy.entity.RecommendForumInfo).\n"
                  + " Expected:\n" + _infoRecommendForumInfo + "\n"
                  + " Found:\n" + _existingRecommendForumInfo);
        }
        // Reached only when all eight tables matched, so Room may finish opening the file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing has to be restored after a migration, so this is left empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "d91a1147b9ca1fa270d784fb7ce17d14", "86f7bdae5d28bb549644f8b624d42fd7");
    // The file name comes from the configuration. A null name gives an in-memory database, whose
    // data is lost when the helper closes.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the configured factory, and the file is opened only on the first
    // request for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so the tracker
    // maps each name straight to its own table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches only the tables named here. An observed query on a table missing from
    // this list would not be notified of writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "childAccounts","childGame","loginUsers","bbsItemInfo","bbsSubmoduleInfo","bbsGameInfo","bbsOrderGame","recommendForumInfo");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls everything back, so the tables empty together or not at
      // all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `childAccounts`");
      _db.execSQL("DELETE FROM `childGame`");
      _db.execSQL("DELETE FROM `loginUsers`");
      _db.execSQL("DELETE FROM `bbsItemInfo`");
      _db.execSQL("DELETE FROM `bbsSubmoduleInfo`");
      _db.execSQL("DELETE FROM `bbsGameInfo`");
      _db.execSQL("DELETE FROM `bbsOrderGame`");
      _db.execSQL("DELETE FROM `recommendForumInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, even after a failed delete. The full checkpoint
      // moves WAL pages into the main file first, and VACUUM then shrinks the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the fast path reads the volatile field without a lock, and the slow
  // path locks this instance, checks again and builds the DAO at most once. All eight getters
  // share this lock, so building one DAO waits for any other being built.
  @Override
  public ChildAccountDao childAccountDao() {
    if (_childAccountDao != null) {
      return _childAccountDao;
    } else {
      synchronized(this) {
        if(_childAccountDao == null) {
          _childAccountDao = new ChildAccountDao_Impl(this);
        }
        return _childAccountDao;
      }
    }
  }

  // Same lazy scheme as childAccountDao(). Concurrent first calls all get the same
  // ChildGameDao_Impl.
  @Override
  public ChildGameDao childGameDao() {
    if (_childGameDao != null) {
      return _childGameDao;
    } else {
      synchronized(this) {
        if(_childGameDao == null) {
          _childGameDao = new ChildGameDao_Impl(this);
        }
        return _childGameDao;
      }
    }
  }

  @Override
  public LoginUserInfoDao loginUserInfoDao() {
    if (_loginUserInfoDao != null) {
      return _loginUserInfoDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock stops a thread that waited on the monitor from
        // replacing a DAO another thread has just built.
        if(_loginUserInfoDao == null) {
          _loginUserInfoDao = new LoginUserInfoDao_Impl(this);
        }
        return _loginUserInfoDao;
      }
    }
  }

  @Override
  public BbsItemInfoDao bbsItemInfoDao() {
    if (_bbsItemInfoDao != null) {
      return _bbsItemInfoDao;
    } else {
      synchronized(this) {
        if(_bbsItemInfoDao == null) {
          // The DAO is given this database, so its queries use the open helper and invalidation
          // tracker created above.
          _bbsItemInfoDao = new BbsItemInfoDao_Impl(this);
        }
        return _bbsItemInfoDao;
      }
    }
  }

  @Override
  public BbsSubmoduleDao bbsSubmoduleDao() {
    if (_bbsSubmoduleDao != null) {
      return _bbsSubmoduleDao;
    } else {
      synchronized(this) {
        if(_bbsSubmoduleDao == null) {
          // Once set, the field is never cleared, so every later call returns the cached instance
          // without locking.
          _bbsSubmoduleDao = new BbsSubmoduleDao_Impl(this);
        }
        return _bbsSubmoduleDao;
      }
    }
  }

  @Override
  public BbsGameInfoDao bbsGameInfoDao() {
    if (_bbsGameInfoDao != null) {
      return _bbsGameInfoDao;
    } else {
      synchronized(this) {
        if(_bbsGameInfoDao == null) {
          // Returned from inside the synchronized block, so the value read is the one this thread
          // or an earlier holder of the lock wrote.
          _bbsGameInfoDao = new BbsGameInfoDao_Impl(this);
        }
        return _bbsGameInfoDao;
      }
    }
  }

  @Override
  public BbsOrderGameDao bbsOrderGameDao() {
    if (_bbsOrderGameDao != null) {
      return _bbsOrderGameDao;
    } else {
      synchronized(this) {
        if(_bbsOrderGameDao == null) {
          // Created on first use only, so no DAO object exists for tables the app never touches.
          _bbsOrderGameDao = new BbsOrderGameDao_Impl(this);
        }
        return _bbsOrderGameDao;
      }
    }
  }

  @Override
  public RecommendForumInfoDao recommendForumInfoDao() {
    if (_recommendForumInfoDao != null) {
      return _recommendForumInfoDao;
    } else {
      synchronized(this) {
        if(_recommendForumInfoDao == null) {
          // Last of the eight getters, one for each table in the schema. A new table needs a
          // matching volatile field and getter here.
          _recommendForumInfoDao = new RecommendForumInfoDao_Impl(this);
        }
        return _recommendForumInfoDao;
      }
    }
  }
}
