/*
 * Room database over the eight entities listed in the annotation, with one abstract DAO getter per
 * table. A chain of migrations takes an existing file at any version from 1 to 14 up to version 15
 * one step at a time. Each step either creates a table or adds columns that are nullable or have a
 * default, so existing rows survive. The SQL in each step must match what Room expects from the
 * entity classes, because Room checks the resulting schema when it opens the database.
 */
package com.obbezo.sqwy.data.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.obbezo.sqwy.data.db.dao.BbsGameInfoDao;
import com.obbezo.sqwy.data.db.dao.BbsItemInfoDao;
import com.obbezo.sqwy.data.db.dao.BbsOrderGameDao;
import com.obbezo.sqwy.data.db.dao.BbsSubmoduleDao;
import com.obbezo.sqwy.data.db.dao.ChildAccountDao;
import com.obbezo.sqwy.data.db.dao.ChildGameDao;
import com.obbezo.sqwy.data.db.dao.LoginUserInfoDao;
import com.obbezo.sqwy.data.db.dao.RecommendForumInfoDao;
import com.obbezo.sqwy.entity.BbsGameInfo;
import com.obbezo.sqwy.entity.BbsItemInfo;
import com.obbezo.sqwy.entity.BbsOrderGame;
import com.obbezo.sqwy.entity.BbsSubmoduleInfo;
import com.obbezo.sqwy.entity.ChildAccount;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.entity.RecommendForumInfo;
import com.obbezo.sqwy.ui.login.LoginUserInfo;

/**
 * 应用数据库 gameapp.db
 * <p>
 * 版本 1 只有登录用户表 loginUsers(uid, loginAccount, encSign, updateTime)，
 * 之后每个版本加一张表或几列，到版本 15 即 GameAppDatabase_Impl 中的结构。
 */
@Database(entities = {ChildAccount.class, ChildGame.class, LoginUserInfo.class, BbsItemInfo.class,
        BbsSubmoduleInfo.class, BbsGameInfo.class, BbsOrderGame.class, RecommendForumInfo.class},
        version = 15, exportSchema = false)
public abstract class GameAppDatabase extends RoomDatabase {

    // Room generates the bodies of these abstract getters.
    public abstract ChildAccountDao childAccountDao();

    public abstract ChildGameDao childGameDao();

    public abstract LoginUserInfoDao loginUserInfoDao();

    public abstract BbsItemInfoDao bbsItemInfoDao();

    public abstract BbsSubmoduleDao bbsSubmoduleDao();

    public abstract BbsGameInfoDao bbsGameInfoDao();

    public abstract BbsOrderGameDao bbsOrderGameDao();

    public abstract RecommendForumInfoDao recommendForumInfoDao();

    /**
     * 小号表
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // With the composite key (account, gameId), the same account can appear once per game,
            // and a second row with both values equal conflicts. IF NOT EXISTS keeps the step
            // harmless if the table is already there.
            database.execSQL("CREATE TABLE IF NOT EXISTS `childAccounts` (`account` TEXT NOT NULL, `encSign` TEXT, `remark` TEXT, `gameId` TEXT NOT NULL, PRIMARY KEY(`account`, `gameId`))");
        }
    };

    /**
     * 已安装的子游戏表
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The key (packageName, gameId) allows one row per package per game; pkgName and
            // packageName are separate columns, and only packageName is part of the key.
            database.execSQL("CREATE TABLE IF NOT EXISTS `childGame` (`gameId` TEXT NOT NULL, `gameName` TEXT, `cgameId` TEXT, `pkgName` TEXT, `packageName` TEXT NOT NULL, `remark` TEXT, PRIMARY KEY(`packageName`, `gameId`))");
        }
    };

    /**
     * 小号：游戏名
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The added column is nullable TEXT, so rows already in childAccounts get NULL and no
            // default is needed.
            database.execSQL("ALTER TABLE `childAccounts` ADD COLUMN `gameName` TEXT");
        }
    };

    /**
     * 小号：登录凭证
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `childAccounts` ADD COLUMN `token` TEXT");
        }
    };

    /**
     * 登录用户：社区用户信息
     */
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Two separate statements are needed because SQLite adds one column per ALTER TABLE.
            database.execSQL("ALTER TABLE `loginUsers` ADD COLUMN `memberUid` TEXT");
            database.execSQL("ALTER TABLE `loginUsers` ADD COLUMN `memberUsername` TEXT");
        }
    };

    /**
     * 帖子缓存表
     */
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // recommend and isFollow are INTEGER NOT NULL while the other columns are nullable.
            // Any mismatch with the entity in a column's type, nullability or key fails Room's
            // check on open.
            database.execSQL("CREATE TABLE IF NOT EXISTS `bbsItemInfo` (`tid` TEXT NOT NULL, `fid` TEXT NOT NULL, `forumType` TEXT, `parentFid` TEXT, `pid` TEXT, `views` TEXT, `recommends` TEXT, `recommend` INTEGER NOT NULL, `replies` TEXT, `subject` TEXT, `message` TEXT, `attachment` TEXT, `attachmentList` TEXT, `topicList` TEXT, `authorId` TEXT, `author` TEXT, `authorLevel` TEXT, `customStatus` TEXT, `isFollow` INTEGER NOT NULL, `publishTime` TEXT, `publishDesc` TEXT, `replyTime` TEXT, `replyDesc` TEXT, `itemType` TEXT, PRIMARY KEY(`tid`))");
        }
    };

    /**
     * 论坛子版块表
     */
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The table is keyed by fid alone, so there is one row per sub-forum.
            database.execSQL("CREATE TABLE IF NOT EXISTS `bbsSubmoduleInfo` (`fid` TEXT NOT NULL, `bbsModuleName` TEXT, `bbsId` TEXT, `gameId` TEXT, PRIMARY KEY(`fid`))");
        }
    };

    /**
     * 论坛游戏表
     */
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `bbsGameInfo` (`gameId` TEXT NOT NULL, `fid` TEXT, `gameName` TEXT, `category` TEXT, `downloadUrl` TEXT, `gameDesc` TEXT, `gameIcon` TEXT, `bbsIcon` TEXT, `bbsDesc` TEXT, PRIMARY KEY(`gameId`))");
        }
    };

    /**
     * 论坛排序表
     */
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // bbsOrder is a nullable INTEGER, unlike the NOT NULL integers in bbsItemInfo.
            database.execSQL("CREATE TABLE IF NOT EXISTS `bbsOrderGame` (`fid` TEXT NOT NULL, `bbsOrder` INTEGER, PRIMARY KEY(`fid`))");
        }
    };

    /**
     * 帖子：作者头像挂件
     */
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `bbsItemInfo` ADD COLUMN `avatarFrame` TEXT");
        }
    };

    /**
     * 帖子：视频
     */
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite adds a NOT NULL column to a table that has rows only with a default, so
            // videoId gets DEFAULT 0 and existing posts read as 0.
            database.execSQL("ALTER TABLE `bbsItemInfo` ADD COLUMN `videoId` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `bbsItemInfo` ADD COLUMN `videoInfo` TEXT");
        }
    };

    /**
     * 论坛游戏：横幅图
     */
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // When an older file is upgraded, Room runs the steps in version order, so the
            // bbsGameInfo table from MIGRATION_8_9 exists before this ALTER.
            database.execSQL("ALTER TABLE `bbsGameInfo` ADD COLUMN `bbsBannerImage` TEXT");
        }
    };

    /**
     * 首次启动选择的推荐论坛表
     */
    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `recommendForumInfo` (`fid` TEXT NOT NULL, `name` TEXT, `bbsIcon` TEXT, PRIMARY KEY(`fid`))");
        }
    };

    /**
     * 子版块：是否隐藏发帖入口
     */
    public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // This is the last step, and its end version 15 equals the version in the annotation.
            // Raising that version needs a migration starting at 15, or Room cannot open an
            // upgraded file unless a destructive fallback is configured.
            database.execSQL("ALTER TABLE `bbsSubmoduleInfo` ADD COLUMN `hidePostEntry` TEXT");
        }
    };
}
