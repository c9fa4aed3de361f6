/*
 * Builds gameapp.db by hand at version 1 with a single loginUsers row, then opens it through
 * DBManager so that Room must upgrade it to version 15 on first access. Every DAO call runs on one
 * background executor. The old row is read back to show it survived the upgrade, and each DAO then
 * writes one row and reads it back. Finally the file is reopened read-only to check that the
 * stored version is 15.
 */
package com.obbezo.sqwy.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.obbezo.sqwy.entity.BbsGameInfo;
import com.obbezo.sqwy.entity.BbsItemInfo;
import com.obbezo.sqwy.entity.BbsOrderGame;
import com.obbezo.sqwy.entity.BbsSubmoduleInfo;
import com.obbezo.sqwy.entity.ChildAccount;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.entity.RecommendForumInfo;
import com.obbezo.sqwy.ui.login.LoginUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * gameapp.db：从版本 1 的数据库经 MIGRATION_1_2 … MIGRATION_14_15 升到版本 15，
 * Room 的结构检查通过，各 DAO 能写入并读回数据。
 */
@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

    @Test
    public void opensVersion1DatabaseAtVersion15AndDaosStoreRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("gameapp.db");
        // The databases folder may not exist yet in a fresh Robolectric app, and
        // openOrCreateDatabase needs the parent folder.
        file.getParentFile().mkdirs();
        // 版本 1：只有登录用户表
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        // This table and its primary key on loginAccount are the starting schema that the upgrade
        // chain works from; the inserted row lets the test check that existing data is kept.
        v1.execSQL("CREATE TABLE `loginUsers` (`uid` TEXT NOT NULL, `loginAccount` TEXT NOT NULL, `encSign` TEXT, `updateTime` TEXT, PRIMARY KEY(`loginAccount`))");
        v1.execSQL("INSERT INTO loginUsers (uid, loginAccount, encSign, updateTime) VALUES ('100', 'old_account', 'sign', '1')");
        // setVersion writes SQLite's user_version, which Room reads to choose which migrations to
        // run, here all of them from 1 to 15.
        v1.setVersion(1);
        // The raw handle is closed so that Room opens the file on its own.
        v1.close();

        ReflectionHelpers.setStaticField(DBManager.class, "instance", null); // 别的测试留下的、开着旧文件的实例
        // getInstance is called right after the reset, so it builds a new database over the file
        // written above.
        DBManager manager = DBManager.getInstance(context);
        // Room 只能在后台线程访问数据库；迁移和结构检查在第一次访问时进行，失败会抛出异常
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            // This first DAO call triggers the migration and the schema check, so a broken
            // migration makes this line throw.
            LoginUserInfo oldUser = run(io, () -> manager.getLoginUserInfoDao().getLoginUserByAccount("old_account"));
            assertEquals("100", oldUser.getUid());
            // memberUid is not in the version 1 table, so the old row is expected to hold null in
            // that column after the upgrade.
            assertNull(oldUser.getMemberUid());

            LoginUserInfo user = new LoginUserInfo();
            user.setUid("200");
            user.setLoginAccount("new_account");
            user.setMemberUsername("member");
            run(io, () -> { manager.getLoginUserInfoDao().insertAll(user); return null; });
            // Reading memberUsername back shows that the column added by the upgrade can be
            // written and read.
            assertEquals("member", run(io, () -> manager.getLoginUserInfoDao().getLoginUserByAccount("new_account")).getMemberUsername());

            ChildAccount account = new ChildAccount();
            account.setAccount("child");
            account.setGameId("g1");
            account.setToken("token");
            run(io, () -> { manager.getChildAccountDao().insertAll(account); return null; });
            // get(0) expects a non-empty list; the row inserted just above is the only one for g1.
            assertEquals("token", run(io, () -> manager.getChildAccountDao().getAllChildAccountByGameId("g1")).get(0).getToken());

            ChildGame game = new ChildGame();
            game.setGameId("g1");
            game.setPackageName("com.example.game");
            game.setGameName("game");
            run(io, () -> { manager.getChildGameDao().insertAll(game); return null; });
            assertEquals("game", run(io, () -> manager.getChildGameDao().getChildGameFromGidAndPkg("g1", "com.example.game")).getGameName());

            BbsItemInfo item = new BbsItemInfo();
            item.setTid("t1");
            item.setFid("f1");
            run(io, () -> { manager.getBbsItemInfoDao().insertAll(item); return null; });
            assertEquals("f1", run(io, () -> manager.getBbsItemInfoDao().queryBbsItemByTid("t1")).getFid());

            BbsSubmoduleInfo submodule = new BbsSubmoduleInfo();
            submodule.setBbsModuleId("f2");
            submodule.setBbsModuleName("module");
            submodule.setHidePostEntry("1");
            run(io, () -> { manager.getBbsSubmoduleDao().insertAll(submodule); return null; });
            assertEquals("1", run(io, () -> manager.getBbsSubmoduleDao().querySubmoduleByFid("f2")).getHidePostEntry());

            BbsGameInfo gameInfo = new BbsGameInfo();
            gameInfo.setGameId("g2");
            gameInfo.setFid("f3");
            gameInfo.setBbsBannerImage("banner");
            run(io, () -> { manager.getBbsGameInfoDao().insertAll(gameInfo); return null; });
            assertEquals("banner", run(io, () -> manager.getBbsGameInfoDao().queryGameInfoByFid("f3")).getBbsBannerImage());

            BbsOrderGame order = new BbsOrderGame();
            order.setFid("f3");
            order.setBbsOrder(2);
            run(io, () -> { manager.getBbsOrderGameDao().insertAll(order); return null; });
            // getBbsOrder is compared with a boxed Integer, so assertEquals compares objects.
            assertEquals(Integer.valueOf(2), run(io, () -> manager.getBbsOrderGameDao().queryAll()).get(0).getBbsOrder());

            RecommendForumInfo forum = new RecommendForumInfo();
            forum.setFid("f4");
            forum.setName("forum");
            run(io, () -> { manager.getRecommendForumInfoDao().insert(forum); return null; });
            assertEquals("forum", run(io, () -> manager.getRecommendForumInfoDao().query()).getName());
        } finally {
            // Shutting down in finally stops the executor thread even when an assertion fails.
            io.shutdown();
        }

        // The file is reopened read-only after Room has finished; a version of 15 shows that the
        // upgrade was committed to the file.
        SQLiteDatabase opened = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(15, opened.getVersion());
        opened.close();
    }

    /**
     * get blocks until the task finishes; an exception thrown inside the task comes back wrapped
     * in ExecutionException, so the test fails with it.
     */
    private static <T> T run(ExecutorService io, Callable<T> task) throws Exception {
        return io.submit(task).get();
    }
}
