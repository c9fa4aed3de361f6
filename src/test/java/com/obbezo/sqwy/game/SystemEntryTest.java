/*
 * Robolectric tests for the ways the system brings the user into the app: the update dialog and
 * its download, push intents routed through RouterActivity, browsable links resolved from the
 * manifest, and region-blocked server answers. Tests that change server data do it through
 * standIn.state() before opening the app. Push tests build a RouterActivity intent with openPush
 * and read what it starts. Link tests go through openLink, which also asserts that the manifest
 * routes the link to RouterActivity. Each push and link test asserts on the started intent or
 * followed activity rather than on UI inside RouterActivity.
 */
package com.obbezo.sqwy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.obbezo.sqwy.AppTestBase;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.source.local.LocalDataSourceImpl;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.main.activity.FullScreenContainerActivity;
import com.obbezo.sqwy.ui.main.activity.MainActivity;
import com.obbezo.sqwy.ui.main.activity.WelcomeActivity;
import com.obbezo.sqwy.ui.main.activity.router.RouterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** 系统带进应用的事：版本更新、推送通知、App Link、地区屏蔽提示 */
public class SystemEntryTest extends AppTestBase {

    /** FileProvider 按 authority 缓存路径，缓存里是上一个测试的临时目录 */
    @Before
    public void forgetFileProviderPaths() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Returns the latest dialog once it is showing and contains btn_update, so an unrelated dialog
     * shown earlier does not satisfy the wait.
     */
    private Dialog waitForUpdateDialog() {
        waitUntil("弹出更新对话框", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_update) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void appUpdateIsOfferedAndDownloadedThenInstalled() {
        // The server's update record gets version_code 2, which the app treats as newer, as the
        // dialog that follows shows.
        standIn.state().appUpdate.addProperty("version_code", "2");
        // 存储有空间（Robolectric 的 StatFs 默认报告 0 字节可用，OkDownload 预分配会失败）
        ShadowStatFs.registerStats(app.getExternalFilesDir("download"), 1024, 1024, 1024);
        MainActivity main = openMain("2");
        Dialog dialog = waitForUpdateDialog();
        // The release notes are checked among the main activity's visible texts, with the list
        // printed on failure.
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("1. 论坛新增话题\n2. 修复已知问题"));
        // A normal update keeps the ignore button visible; the forced case below expects it
        // hidden.
        assertTrue(dialog.findViewById(R.id.btn_ignore).isShown());
        click(dialog.findViewById(R.id.btn_update));
        assertEquals("开始后台更新", lastToast());

        // When the download finishes, the app starts a VIEW intent with the APK MIME type to
        // install the file.
        Intent install = nextStartedIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(app.getExternalFilesDir("download"), "sqwy-1.1.0-v1.1.0.apk");
        // The file on disk has to be exactly 64 * 1024 = 65536 bytes, so a partial download fails
        // here.
        assertEquals(64 * 1024, apk.length());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification reports that the download is complete.
        assertEquals("新版本下载完成", shadowOf(notifications).getAllNotifications().get(0).extras
                .getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void forcedUpdateLeavesNoWayToCancel() {
        standIn.state().appUpdate.addProperty("version_code", "2");
        // updateForce "1" marks the offered update as mandatory.
        standIn.state().appUpdate.addProperty("updateForce", "1");
        openMain("2");
        Dialog dialog = waitForUpdateDialog();
        assertFalse(dialog.findViewById(R.id.btn_ignore).isShown());
        // Back is sent straight to the dialog; it has to stay showing, so a forced update cannot
        // be dismissed.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    /**
     * Extras are read as key/value pairs; an odd trailing item is ignored because the loop needs i
     * + 1 < length. For example ("bbsId", "21", "threadId", "5003") adds two extras, and ("bbsId")
     * adds none.
     */
    private RouterActivity openPush(int type, String... extras) {
        Intent push = new Intent(app, RouterActivity.class).putExtra("pushType", type);
        for (int i = 0; i + 1 < extras.length; i += 2) push.putExtra(extras[i], extras[i + 1]);
        return (RouterActivity) launch(push);
    }

    @Test
    public void pushNotificationOpensTheGameDetail() {
        openMain("2");
        // pushType 4 with a gameId opens that game's detail page, here game 1002.
        openPush(4, "gameId", "1002");
        FullScreenContainerActivity detail = followStartedActivity(FullScreenContainerActivity.class);
        waitUntil("游戏详情显示一刀传世", () -> visibleTexts(detail).contains("兄弟同心 攻城拔寨"));
    }

    @Test
    public void eachPushTypeOpensItsScreen() {
        MainActivity main = openMain("2");
        // pushType 1 opens the given url in a web page; only the prefix is checked, so parameters
        // added after it pass.
        openPush(1, "url", "https://h5.gamebox.example/event.html");
        Intent web = nextStartedIntent();
        assertTrue(String.valueOf(web.getBundleExtra(ContainerActivity.BUNDLE)),
                String.valueOf(web.getBundleExtra(ContainerActivity.BUNDLE).get("KEY_URL")).startsWith("https://h5.gamebox.example/event.html"));

        // pushType 2 builds a forum thread URL from bbsId and threadId, giving the 21/5003 path.
        openPush(2, "bbsId", "21", "threadId", "5003");
        Intent thread = nextStartedIntent();
        String url = thread.getBundleExtra(ContainerActivity.BUNDLE).getString("KEY_URL");
        assertTrue(url, url.startsWith("https://forum.example/new_m/#/viewthread/21/5003"));

        // An unknown type starts nothing within 300 ms; peekNextStartedActivity only looks and
        // does not take the intent.
        openPush(99);
        letTimePass(300);
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void forumAndMessagePushesSwitchTheMainTab() {
        MainActivity main = openMain("2");
        RouterActivity forumPush = openPush(3, "bbsId", "3");
        // The forum push starts no activity; RouterActivity finishes and the selected forum
        // changes instead.
        waitUntil("路由页关闭", forumPush::isFinishing);
        // The effect is read from the stored forum selection, whose fid must become "3".
        waitUntil("圈子选中一刀传世论坛", () -> "3".equals(
                LocalDataSourceImpl.getInstance().getShowBBSGameInfo().getFid()));

        // No one is logged in in this test, so pushType 5 sends the user to login with the message
        // model.
        openPush(5);
        Intent login = nextStartedIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("消息", login.getStringExtra("KEY_LOGIN_MODEL"));
    }

    @Test
    public void pushWhileTheAppIsNotRunningOpensItsScreenAfterTheStart() {
        returningUser("2"); // 应用没在运行

        openPush(4, "gameId", "1002");
        // When the app was not running, the push is carried through the welcome and main pages
        // before the detail page opens.
        followStartedActivity(WelcomeActivity.class);
        followStartedActivity(MainActivity.class);
        FullScreenContainerActivity detail = followStartedActivity(FullScreenContainerActivity.class);
        waitUntil("游戏详情显示一刀传世", () -> visibleTexts(detail).contains("兄弟同心 攻城拔寨"));
    }

    /** 像浏览器那样打开链接：系统按清单的 intent-filter 找到接它的页面 */
    private void openLink(String link) {
        // CATEGORY_BROWSABLE is added as a browser does, so only filters that accept browsable
        // intents match.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        // Resolution must land on RouterActivity, so a manifest change that sends links elsewhere
        // fails here.
        assertEquals(RouterActivity.class.getName(), target.activityInfo.name);
        // The resolved class is set explicitly, so launch starts exactly the activity the system
        // chose.
        launch(view.setClassName(app, target.activityInfo.name));
    }

    @Test
    public void appLinkOpensTheForumThread() {
        openMain("2");
        // Link type 102 with fid and tid opens the forum thread, with tid also present in the URL.
        openLink("https://applinks.example/?type=102&fid=22&tid=5002");
        Intent thread = nextStartedIntent();
        String url = thread.getBundleExtra(ContainerActivity.BUNDLE).getString("KEY_URL");
        assertTrue(url, url.startsWith("https://forum.example/new_m/#/viewthread/22/5002"));
        assertTrue(url, url.contains("tid=5002"));
    }

    @Test
    public void appLinkOfAnUnknownTypeOnlyStartsTheApp() {
        // The app is not opened in this test. A link of unknown type starts nothing.
        openLink("https://applinks.example/?type=777&fid=22&tid=5002");
        letTimePass(300);
        assertNull(shadowOf(app).peekNextStartedActivity());
        // Type 102 without fid or tid only starts the app, through WelcomeActivity.
        openLink("https://applinks.example/?type=102");
        Intent welcome = nextStartedIntent();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
    }

    @Test
    public void regionBlockedUserSeesTheNetworkNoticeInTheFollowFeed() {
        MainActivity main = openMain("2");
        // The faraway account gets region-blocked answers from the server.
        logIn("faraway", "far12345");
        clickText(main, "发现");
        waitUntil("发现页显示「关注」", () -> visibleTexts(main).contains("关注"));
        clickText(main, "关注");
        // The notice may sit inside longer text, so any visible text that contains it passes.
        waitUntil("显示地区屏蔽提示", () -> visibleTexts(main).stream().anyMatch(t -> t.contains("该内容在你所在的地区暂不可见")));
    }

    @Test
    public void regionBlockedUserSeesTheNetworkNoticePageInTheForumTab() {
        openMain("2");
        logIn("faraway", "far12345");
        // 下次打开应用：自动登录后圈子取论坛列表，答 -403
        launchApp();
        // launchApp starts the app again; the main page it leads to is followed before checking
        // its texts.
        MainActivity main = followStartedActivity(MainActivity.class);
        waitUntil("圈子显示网络提示", () -> visibleTexts(main).contains("网络提示："));
        assertTrue(visibleTexts(main).toString(),
                visibleTexts(main).contains("根据相关法律法规和政策，该内容在你所在的地区暂不可见"));
    }
}
