/*
 * Tests for the settings page and the pages under it: cache and version, privacy, push, message
 * and about. Each test opens 设置 through openSettings and toggles CheckBoxes found by their label.
 * It then checks up to three places: the widget state, values kept through ApplicationPrefUtils,
 * and the server record from player01(). Some tests first seed the server record or the platform,
 * such as hideThread, messageConfig or the NotificationManager shadow, so the page must take its
 * starting state from them.
 */
package com.obbezo.sqwy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CheckBox;

import com.igexin.sdk.PushManager;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.activity.MainActivity;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.ui.main.redpoint.RedPointManager;
import com.obbezo.sqwy.utils.ApplicationPrefUtils;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.goldze.mvvmhabit.base.ContainerActivity;
import sqwy.server.State;

public class MineSettingsTest extends MineTestBase {

    private State.User player01() {
        return standIn.state().userByAccount("player01");
    }

    private ContainerActivity openSettings() {
        MainActivity main = openMine();
        return open(main, "设置");
    }

    private CheckBox checkBox(ContainerActivity screen, String text) {
        // Casts the view found by its label; the label must be the CheckBox's own text, or the
        // cast throws ClassCastException.
        return (CheckBox) findText(screen, text);
    }

    /** H14：设置页显示缓存大小，清除缓存并确认后为 0K、缓存文件已删；点版本提示已是最新版本 */
    @Test
    public void clearCacheAndCheckVersion() throws IOException {
        // Writes 3 × 1024 × 1024 = 3,145,728 bytes under the cache directory before the page
        // opens, so the size shown on opening has a known floor.
        File cached = new File(app.getCacheDir(), "images/cover.png");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        ContainerActivity settings = openSettings();
        // The pattern accepts 3.00MB up to 3.99MB, leaving room for other cache content and for
        // how the page rounds the written 3 MiB.
        assertTrue(visibleTexts(settings).toString(), visibleTexts(settings).stream().anyMatch(t -> t.matches("3\\.\\d\\dMB")));
        clickText(settings, "清除缓存");
        // 「完成」 confirms the clear; "0K" is what the page shows for an empty cache.
        clickText(settings, "完成");
        waitUntil("缓存清零", () -> visibleTexts(settings).contains("0K"));
        // The file must be gone from disk, not only the displayed size reset.
        assertFalse(cached.exists());
        clickText(settings, "版本");
        assertEquals(app.getString(R.string.version_update_current), lastToast());
    }

    /** H15：隐私设置里关掉「隐藏我的帖子」：服务器改为显示帖子，吐司成功，本地记下 */
    @Test
    public void privacyShowPosts() {
        // Seeded as "2" so the checkbox opens checked; after unchecking the test expects "1", so
        // here "2" is the hidden state and "1" the shown one.
        player01().hideThread = "2";
        ContainerActivity settings = openSettings();
        ContainerActivity privacy = open(settings, "隐私设置");
        // Lets the page apply the server setting before the checkbox is read.
        letTimePass(300);
        assertTrue(checkBox(privacy, "隐藏我的帖子").isChecked());
        click(checkBox(privacy, "隐藏我的帖子"));
        waitUntil("服务器改为显示帖子", () -> "1".equals(player01().hideThread));
        waitUntil("吐司成功", () -> app.getString(R.string.setting_bbs_privacy_success).equals(lastToast()));
        // The local flag IsBbsPrivacyOn must now be false; because the default passed is true, a
        // missing key also fails this check.
        assertFalse(ApplicationPrefUtils.getBoolean(app, "IsBbsPrivacyOn", true));
        assertFalse(checkBox(privacy, "隐藏我的帖子").isChecked());
        State state = standIn.state();
        // The page-entry report arrives asynchronously, so it is polled; reports are read while
        // holding the state's monitor because they may be added from another thread while the
        // stream walks the list.
        waitUntil("上报进入隐私设置", () -> {
            synchronized (state) {
                return state.reports.stream().anyMatch(r -> "mobilebox-mine-Privacy".equals(r.get("function_name")));
            }
        });
    }

    /** H16：推送设置的开关取自服务器；关掉「推送通知」全部关闭并存到服务器 */
    @Test
    public void pushSettingsFromServerAndTurnedOff() {
        // Seeds mention_status as "2" so 「@我的」 must open unchecked while 「回复我的」 stays checked; "2"
        // is also the off value expected after turning everything off.
        player01().messageConfig.addProperty("mention_status", "2");
        ContainerActivity settings = openSettings();
        ContainerActivity push = open(settings, "推送设置");
        waitUntil("开关按服务器显示", () -> !checkBox(push, "@我的").isChecked() && checkBox(push, "回复我的").isChecked());
        // Gives the page time to settle after applying the server values, before the master switch
        // is clicked.
        letTimePass(300);
        click(checkBox(push, "推送通知"));
        // Turning off 「推送通知」 must write "2" to system_status and post_status and uncheck the child
        // switch 「回复我的」.
        waitUntil("服务器存下全部关闭", () -> "2".equals(player01().messageConfig.get("system_status").getAsString()));
        assertEquals("2", player01().messageConfig.get("post_status").getAsString());
        assertFalse(checkBox(push, "回复我的").isChecked());
    }

    /** H16：系统通知关着时，推送设置页请用户去系统的通知设置开启，并关掉个推的推送 */
    @Test
    public void pushSettingsAskForSystemNotifications() {
        ContainerActivity settings = openSettings();
        // Notifications are disabled after settings opens but before the push page opens, so the
        // push page sees them off when it starts.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        ContainerActivity push = open(settings, "推送设置");
        waitUntil("请用户开启系统通知", () -> visibleTexts(push).contains(app.getString(R.string.dialog_open_system_message_push)));
        // Reads the private pushOn field of the PushManager singleton by reflection; it must be
        // false once the page finds system notifications off.
        assertFalse((Boolean) ReflectionHelpers.getField(PushManager.getInstance(), "pushOn"));
        clickText(push, app.getString(R.string.dialog_button_go));
        Intent system = nextStartedIntent();
        // The dialog's go button must lead to this app's notification settings: both the action
        // and the package extra are checked.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
        assertEquals(app.getPackageName(), system.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    /** H16 规则：存在服务器的推送设置，关掉再打开推送设置页时读回 */
    @Test
    public void pushSettingReadBackOnReopening() {
        ContainerActivity settings = openSettings();
        ContainerActivity push = open(settings, "推送设置");
        waitUntil("开关按服务器显示", () -> checkBox(push, "收到的赞").isChecked());
        letTimePass(300);
        click(checkBox(push, "收到的赞"));
        // Unchecking 「收到的赞」 stores "2" under recommend_status on the server.
        waitUntil("服务器存下", () -> "2".equals(player01().messageConfig.get("recommend_status").getAsString()));
        // Closes the push page and waits for it to finish, so the page opened next is a new
        // instance that must read the server values again.
        push.onBackPressed();
        waitUntil("推送设置页关闭", push::isFinishing);
        letTimePass(100);
        ContainerActivity again = open(settings, "推送设置");
        // The longer wait lets the new page load the server values before the checks.
        letTimePass(500);
        assertFalse(checkBox(again, "收到的赞").isChecked());
        // The untouched 「回复我的」 must still be on, showing the earlier change only turned off its
        // own switch.
        assertTrue(checkBox(again, "回复我的").isChecked());
    }

    /** H17：消息设置关掉新粉丝提醒：本地记下，新粉丝红点清掉 */
    @Test
    public void messageRedPointSettings() {
        ContainerActivity settings = openSettings();
        RedPointManager.RedPoint fans = RedPointManager.getInstance().getRedPoint("key_mine_fans");
        // The fans red point must first show one new fan from the server, so its later drop to 0
        // can only come from the switch.
        waitUntil("服务器报来新粉丝红点", () -> fans.getCount() == 1);
        ContainerActivity message = open(settings, "消息设置");
        assertTrue(checkBox(message, "新粉丝提醒").isChecked());
        click(checkBox(message, "新粉丝提醒"));
        // The switch must take effect at once: the local IsFollowOn flag and the red point count
        // are checked without waiting.
        assertFalse(ApplicationPrefUtils.getBoolean(app, "IsFollowOn", true));
        assertEquals(0, fans.getCount());
    }

    /** H18：关于我们显示当前版本，用户协议、隐私政策打开对应的网页 */
    @Test
    public void aboutAndLegalPages() {
        ContainerActivity settings = openSettings();
        ContainerActivity about = open(settings, "关于我们");
        assertTrue(visibleTexts(about).toString(), visibleTexts(about).stream().anyMatch(t -> t.startsWith("当前版本：V")));
        clickText(about, app.getString(R.string.user_agreement));
        String user = webUrl(nextStartedIntent());
        // The two legal links share one page and differ in the checked from_sdk parameter: 2 for
        // the user agreement and 1 for the privacy policy.
        assertTrue(user, user.startsWith("https://h5.gamebox.example/sdk_agreement.html?") && user.contains("from_sdk=2"));
        clickText(about, app.getString(R.string.privacy_policy));
        String privacy = webUrl(nextStartedIntent());
        assertTrue(privacy, privacy.startsWith("https://h5.gamebox.example/sdk_agreement.html?") && privacy.contains("from_sdk=1"));
    }

    /** 应用内网页页面（CommonWebViewFragment）打开的地址 */
    private static String webUrl(Intent intent) {
        // Fails unless the Intent targets CommonWebViewFragment, then returns the KEY_URL string
        // from its "bundle" extra.
        assertEquals(CommonWebViewFragment.class.getCanonicalName(), intent.getStringExtra("fragment"));
        return intent.getBundleExtra("bundle").getString("KEY_URL");
    }
}
