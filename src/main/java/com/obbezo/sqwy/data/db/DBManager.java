/*
 * Keeps one Room database for the app and hands out its DAOs. getInstance creates the single
 * DBManager on its first call, and the constructor opens gameapp.db with a chain of schema
 * migrations. Every getter then delegates to that one database object, so all callers share it.
 * getSQLiteDBSize reports how large that database's file is on disk.
 */
package com.obbezo.sqwy.data.db;

import android.content.Context;

import androidx.room.Room;

import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.db.dao.BbsGameInfoDao;
import com.obbezo.sqwy.data.db.dao.BbsItemInfoDao;
import com.obbezo.sqwy.data.db.dao.BbsOrderGameDao;
import com.obbezo.sqwy.data.db.dao.BbsSubmoduleDao;
import com.obbezo.sqwy.data.db.dao.ChildAccountDao;
import com.obbezo.sqwy.data.db.dao.ChildGameDao;
import com.obbezo.sqwy.data.db.dao.LoginUserInfoDao;
import com.obbezo.sqwy.data.db.dao.RecommendForumInfoDao;

import java.io.File;

/**
 * SQLite管理
 */

public class DBManager {
    /**
     * File name inside the app's database directory; getSQLiteDBSize reaches the same file through
     * the open helper's database name.
     */
    private static final String NAME_DB_APP = "gameapp.db";
    private static DBManager instance = null;
    private GameAppDatabase db = null;
    private Context context;

    /**
     * Private, so instances come only from getInstance. With a null context it returns at once and
     * db stays null.
     */
    private DBManager(Context context) {
        if (context == null) {
            return;
        }
        if (db == null) {
            // Passing the application context keeps the database from holding the Activity or
            // Service that was handed in. Room runs these steps in sequence to bring an older file
            // up to the current schema; for example, a version-3 file runs 3→4, then 4→5, and so
            // on. The builder sets no fallback, so an upgrade with no path in this list makes Room
            // throw when the database is opened.
            db = Room
                    .databaseBuilder(context.getApplicationContext(), GameAppDatabase.class, NAME_DB_APP)
                    .addMigrations(
                            GameAppDatabase.MIGRATION_1_2,
                            GameAppDatabase.MIGRATION_2_3,
                            GameAppDatabase.MIGRATION_3_4,
                            GameAppDatabase.MIGRATION_4_5,
                            GameAppDatabase.MIGRATION_5_6,
                            GameAppDatabase.MIGRATION_6_7,
                            GameAppDatabase.MIGRATION_7_8,
                            GameAppDatabase.MIGRATION_8_9,
                            GameAppDatabase.MIGRATION_9_10,
                            GameAppDatabase.MIGRATION_10_11,
                            GameAppDatabase.MIGRATION_11_12,
                            GameAppDatabase.MIGRATION_12_13,
                            GameAppDatabase.MIGRATION_13_14,
                            GameAppDatabase.MIGRATION_14_15
                    )
                    .build();
        }
    }

    /**
     * 获取单例
     */
    public static DBManager getInstance(Context context) {
        // The first call builds the instance. Later calls ignore their context argument and return
        // the cached one.
        if(instance == null) {
            synchronized (DBManager.class) {
                if(instance == null) {
                    instance = new DBManager(context);
                }
            }
        }

        return instance;
    }

    public long getSQLiteDBSize() {
        // Resolves the database name against the app's database directory; File.length gives the
        // size in bytes, or 0 if the file does not exist.
        File databaseFile = AppApplication.getInstance().getDatabasePath(db.getOpenHelper().getDatabaseName());
        return databaseFile.length();
    }

    public RecommendForumInfoDao getRecommendForumInfoDao() {
        return db.recommendForumInfoDao();
    }

    public ChildAccountDao getChildAccountDao() {
        return db.childAccountDao();
    }

    public ChildGameDao getChildGameDao() {
        return db.childGameDao();
    }

    public LoginUserInfoDao getLoginUserInfoDao() {
        return db.loginUserInfoDao();
    }

    public BbsItemInfoDao getBbsItemInfoDao() {
        return db.bbsItemInfoDao();
    }

    public BbsSubmoduleDao getBbsSubmoduleDao() {
        return db.bbsSubmoduleDao();
    }

    public BbsGameInfoDao getBbsGameInfoDao() {
        return db.bbsGameInfoDao();
    }

    public BbsOrderGameDao getBbsOrderGameDao() {
        return db.bbsOrderGameDao();
    }
}
