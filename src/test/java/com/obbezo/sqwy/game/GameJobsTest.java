/*
 * Drives the Discover tab's game screens against the server state: the recommended list, a game's
 * detail page, playing an H5 game after a guest logs in, downloading and installing an APK,
 * recording an installed partner game, the follow feed, and what an unpassed audit hides. openFind
 * opens forum 2's main screen, switches to the Discover tab and waits for a game name. openDetail
 * then opens that game's full-screen detail page. Server-state changes such as pending audit
 * versions or game URLs are made before the app opens, so the app reads them at startup.
 */
package com.obbezo.sqwy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.obbezo.sqwy.AppTestBase;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.Injection;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.ui.base.customview.DownloadButton;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.activity.FullScreenContainerActivity;
import com.obbezo.sqwy.ui.main.activity.GameViewActivity;
import com.obbezo.sqwy.ui.main.activity.MainActivity;
import com.obbezo.sqwy.ui.main.activity.router.RouterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** 发现 tab 的游戏：推荐列表、游戏详情、玩 H5 游戏、下载安装、已装的合作游戏、关注流、审核未过时隐藏的东西 */
public class GameJobsTest extends AppTestBase {

    /** FileProvider 按 authority 缓存路径，缓存里是上一个测试的临时目录 */
    @Before
    public void forgetFileProviderPaths() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** 打开首页，点底部「发现」，等推荐列表出现 game */
    private MainActivity openFind(String game) {
        MainActivity main = openMain("2");
        clickText(main, "发现");
        // The wait is on the game name itself, so it ends only once the recommended list has
        // loaded.
        waitUntil("发现页显示「" + game + "」", () -> visibleTexts(main).contains(game));
        return main;
    }

    /** 从推荐列表点游戏名，打开它的详情页，等详情页显示 waitFor */
    private FullScreenContainerActivity openDetail(MainActivity main, String game, String waitFor) {
        clickText(main, game);
        // The click on the game name starts a FullScreenContainerActivity, which becomes the
        // detail page.
        FullScreenContainerActivity detail = followStartedActivity(FullScreenContainerActivity.class);
        waitUntil("详情页显示「" + waitFor + "」", () -> visibleTexts(detail).contains(waitFor));
        return detail;
    }

    @Test
    public void recommendedGamesListTheStandInsGames() {
        MainActivity main = openFind("斗罗大陆H5");
        assertShows(main, "推荐", "斗罗大陆H5", "开始游戏", "一刀传世", "经典复古 一刀爆装", "下载游戏");
    }

    @Test
    public void gameDetailShowsTheGameAndItsForumThreads() {
        MainActivity main = openFind("一刀传世");
        FullScreenContainerActivity detail = openDetail(main, "一刀传世", "攻城战心得分享");
        assertShows(detail, "一刀传世", "兄弟同心 攻城拔寨", "经典复古 一刀爆装");
        // With no audit pending, the game button on the detail page is visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_main_recommend_game).getVisibility());
    }

    @Test
    public void playingAnH5GameAsksGuestsToLogInThenOpensTheGame() {
        MainActivity main = openFind("斗罗大陆H5");
        FullScreenContainerActivity detail = openDetail(main, "斗罗大陆H5", "再现斗罗经典");
        click(detail.findViewById(R.id.btn_main_recommend_game));
        // A guest tap on the play button opens login first. After logging in, the app starts the
        // game itself.
        LoginActivity login = followStartedActivity(LoginActivity.class);
        logInOn(login, "player01", "abc123");

        Intent game = nextStartedIntent();
        assertEquals(GameViewActivity.class.getName(), game.getComponent().getClassName());
        // launch creates the started GameViewActivity so its web view can be inspected.
        GameViewActivity play = (GameViewActivity) launch(game);
        // The game's WebView is the first child of card_slot_layout.
        WebView web = (WebView) ((ViewGroup) play.findViewById(R.id.card_slot_layout)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        // The play URL must carry game_id 1001, the account and the current login token.
        assertTrue(url, url.startsWith("https://play.portal.example/m_gamebox/game_play.html?"));
        assertTrue(url, url.contains("game_id=1001"));
        assertTrue(url, url.contains("login_account=player01"));
        assertTrue(url, url.contains("app_pst=" + LoginManager.getInstance().getLoginUser().getToken()));

        // The first back press only shows a warning toast. The second one finishes the activity.
        play.onBackPressed();
        assertEquals("再按一次退出游戏", lastToast());
        play.onBackPressed();
        waitUntil("退出游戏", play::isFinishing);
    }

    @Test
    public void auditNotPassedHidesTheRecommendTabAndDownloadButtons() {
        // With version 1.0.0 listed as pending, the test expects the app to hide the recommend tab
        // and the game buttons.
        standIn.state().auditPendingVersions.add("1.0.0");
        MainActivity main = openMain("2");
        clickText(main, "发现");
        waitUntil("发现页只有「关注」", () -> visibleTexts(main).contains("关注"));
        assertFalse(visibleTexts(main).contains("推荐"));
        assertFalse(visibleTexts(main).contains("一刀传世"));

        // pushType 4 with a gameId routes to that game's detail page. This reaches a game that the
        // hidden list no longer shows.
        launch(new Intent(app, RouterActivity.class)
                .putExtra("pushType", 4).putExtra("gameId", "1002"));
        FullScreenContainerActivity detail = followStartedActivity(FullScreenContainerActivity.class);
        waitUntil("详情页显示一刀传世", () -> visibleTexts(detail).contains("兄弟同心 攻城拔寨"));
        assertFalse(detail.findViewById(R.id.btn_main_recommend_game).isShown());
    }

    @Test
    public void downloadingAGameSavesItsApkAndOpensTheInstaller() {
        MainActivity main = openFind("一刀传世");
        FullScreenContainerActivity detail = openDetail(main, "一刀传世", "攻城战心得分享");
        DownloadButton button = detail.findViewById(R.id.btn_main_recommend_game);
        click(button);
        // The click downloads the APK and then starts the installer with ACTION_VIEW and the
        // package-archive MIME type.
        Intent install = nextStartedIntent();
        assertEquals(install.toString(), Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(app.getExternalFilesDir("download"), "ydcs.apk");
        // The saved ydcs.apk in the app's external download folder must be 64 KiB.
        assertEquals(64 * 1024, apk.length());
        // downloadModel is private, so it is read by reflection. FINISH_DOWNLOAD marks a completed
        // download.
        assertEquals(DownloadButton.FINISH_DOWNLOAD, (int) ReflectionHelpers.getField(button, "downloadModel"));
    }

    @Test
    public void aDownloadThatFailsSaysSoAndNoUrlMeansNothingToDownload() {
        // Game 1002 gets a .zip URL that is expected to fail, and game 1003 gets an empty URL for
        // the no-package case.
        standIn.state().game("1002").addProperty("url", "https://download.example/pkg/ydcs.zip");
        standIn.state().game("1003").addProperty("url", "");
        MainActivity main = openFind("一刀传世");
        FullScreenContainerActivity detail = openDetail(main, "一刀传世", "攻城战心得分享");
        DownloadButton button = detail.findViewById(R.id.btn_main_recommend_game);
        click(button);
        waitUntil("提示下载失败", () -> "文件下载失败！".equals(lastToast()));

        Intent push = new Intent(app, RouterActivity.class)
                .putExtra("pushType", 4).putExtra("gameId", "1003");
        launch(push);
        FullScreenContainerActivity other = followStartedActivity(FullScreenContainerActivity.class);
        waitUntil("详情页显示云上城之歌", () -> visibleTexts(other).contains("唯美仙侠 自由飞行"));
        click(other.findViewById(R.id.btn_main_recommend_game));
        // With an empty URL, the click shows the no-package toast.
        assertEquals("暂时无包可下载！", lastToast());
    }

    /** A9：装上合作游戏后存进 Room、按钮变「启动」；其间点开过 App Link（路由页开了又关），首页照样收到安装广播 */
    @Test
    public void installedPartnerGameIsSavedAndItsButtonBecomesStart() {
        MainActivity main = openFind("一刀传世");
        // An App Link URL is sent straight to RouterActivity and then closed with back.
        Activity router = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://applinks.example/?type=101"))
                .setClass(app, RouterActivity.class));
        router.onBackPressed();
        // The router must be destroyed and MainActivity back on top before the broadcast, so the
        // install is received by the main screen.
        waitUntil("路由页关闭，回到首页", () -> router.isDestroyed() && topActivity() == main);
        // PACKAGE_ADDED for com.example.ydcs is expected to be matched to game 1002 and stored as
        // a ChildGame.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.ydcs")));
        List<ChildGame> saved = new ArrayList<>();
        // addAll returns true only when the query returned rows, so the wait ends once game 1002
        // is in Room. Each poll runs the query through inBackground.
        waitUntil("子游戏存进 Room", () -> saved.addAll(inBackground(
                () -> Injection.provideDemoRepository().getChildGameByGameId("1002"))));
        assertEquals("com.example.ydcs", saved.get(0).getPackageName());

        FullScreenContainerActivity detail = openDetail(main, "一刀传世", "攻城战心得分享");
        DownloadButton button = detail.findViewById(R.id.btn_main_recommend_game);
        // START_GAME in downloadModel means the button now starts the installed game.
        waitUntil("按钮变成「启动」", () -> (int) ReflectionHelpers.getField(button, "downloadModel") == DownloadButton.START_GAME);
    }

    /** D5 关注流：游客看到登录提示和登录按钮，点它登录后只显示关注的人和话题的帖子 */
    @Test
    public void followFeedShowsThreadsOfFollowedPlayersAndFollowedTopics() {
        MainActivity main = openMain("2");
        clickText(main, "发现");
        waitUntil("发现页显示「关注」", () -> visibleTexts(main).contains("关注"));
        clickText(main, "关注");
        // Both strings are read from resources, so the checks follow the app's own text.
        String hint = app.getString(R.string.follow_login_hint);
        String login = app.getString(R.string.login);
        waitUntil("游客看到登录提示和「登录」按钮", () -> visibleTexts(main).containsAll(Arrays.asList(hint, login)));
        clickText(main, login);
        logInOn(followStartedActivity(LoginActivity.class), "player01", "abc123");
        // After login, the hint and the login button must both disappear while a followed player's
        // thread shows.
        waitUntil("关注页显示莉莉安的帖子，不再显示登录提示和按钮", () -> visibleTexts(main).contains("武魂觉醒选哪个？")
                && !visibleTexts(main).contains(hint) && !visibleTexts(main).contains(login));
        // 新手攻略 checks the followed-topic part of the feed.
        assertShows(main, "新手攻略");
    }

    private static void assertShows(Activity activity, String... texts) {
        // Each text is asserted on its own, so a failure names the missing text together with
        // every text that is shown.
        for (String text : texts) {
            assertTrue("看不到「" + text + "」：" + visibleTexts(activity), visibleTexts(activity).contains(text));
        }
    }
}
