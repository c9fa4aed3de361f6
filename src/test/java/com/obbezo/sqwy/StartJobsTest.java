package com.obbezo.sqwy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.Layout;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbezo.sqwy.data.db.DBManager;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginUserInfo;
import com.obbezo.sqwy.ui.main.activity.FullScreenContainerActivity;
import com.obbezo.sqwy.ui.main.activity.LaunchAdActivity;
import com.obbezo.sqwy.ui.main.activity.MainActivity;
import com.obbezo.sqwy.ui.main.activity.RecommendForumActivity;
import com.obbezo.sqwy.ui.main.activity.WelcomeActivity;
import com.obbezo.sqwy.ui.main.dialog.AgreementDialog;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.ui.main.fragment.GameDetailFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/** 启动的各项工作（JOBS.md A1–A4、A7）：从启动器打开应用，像用户那样走下去 */
public class StartJobsTest extends AppTestBase {
    /**
     * 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms, computed in long arithmetic because of 2L.
     */
    private static final long TWO_DAYS_MS = 2L * 24 * 60 * 60 * 1000;

    /** A1：首次打开弹出用户协议，点协议里的链接打开协议页；点同意后记住，接着申请电话权限 */
    @Test
    public void agreeingToTheAgreementIsRememberedAndPermissionsFollow() {
        WelcomeActivity welcome = launchApp();
        waitUntil("弹出用户协议", () -> ShadowDialog.getLatestDialog() instanceof AgreementDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // Captured once, so the later isShowing() check refers to this dialog even if another one
        // appears afterwards.
        Dialog agreement = ShadowDialog.getLatestDialog();
        List<String> texts = visibleTexts(welcome);
        assertTrue("协议弹窗上看得见的是 " + texts, texts.containsAll(Arrays.asList("用户协议和隐私政策", "同意", "不同意")));
        // Both link titles must be in one text element, the description that tapLink later
        // searches.
        assertTrue("协议弹窗上看得见的是 " + texts, texts.stream().anyMatch(text -> text.contains("《用户协议》") && text.contains("《隐私政策》")));
        TextView desc = agreement.findViewById(R.id.text_agreement_desc);
        View title = agreement.findViewById(R.id.text_agreement_title);
        View ok = agreement.findViewById(R.id.btn_ok);
        // Uses <=, so touching edges still count as being in order.
        assertTrue("标题、正文、同意、不同意一个在另一个下面", title.getBottom() <= desc.getTop() && desc.getBottom() <= ok.getTop()
                && ok.getBottom() <= agreement.findViewById(R.id.btn_exit).getTop());
        // Each tap must start exactly one intent, which agreementPage consumes. The two links
        // differ in from_sdk: 2 for the user agreement and 1 for privacy.
        tapLink(desc, "《用户协议》");
        assertEquals("2", agreementPage().getQueryParameter("from_sdk"));
        tapLink(desc, "《隐私政策》");
        assertEquals("1", agreementPage().getQueryParameter("from_sdk"));
        click(ok);

        // The other tests write this same preference key directly so that they skip the dialog.
        assertTrue(SPUtils.getInstance().getBoolean(AgreementDialog.KEY_SP_AGREEMENT_OK, false));
        assertTrue("协议弹窗关闭", !agreement.isShowing());
        // Right after agreeing, the first request holds only the phone permission; storage follows
        // in a second request, as A2 shows.
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, answerPermissionRequest(welcome, true));
    }

    /** 点文字 view 里的链接 link：在它中间那个字上触摸 */
    private void tapLink(TextView view, String link) {
        assertTrue("文字响应点链接", view.getMovementMethod() instanceof LinkMovementMethod);
        // middle is the index at the link's centre. For a 6-character link starting at index 10,
        // middle = 10 + 3 = 13. If the link is absent, indexOf returns -1 and the span check below
        // fails.
        int middle = view.getText().toString().indexOf(link) + link.length() / 2;
        // Exactly one ClickableSpan must cover that index. Zero means plain text there; two means
        // overlapping links.
        assertEquals("「" + link + "」是链接", 1, ((Spanned) view.getText()).getSpans(middle, middle, ClickableSpan.class).length);
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(middle);
        // x is the midpoint between this character's start and the next one's, and y is the middle
        // of its line. Both are shifted by the total padding, because Layout coordinates exclude
        // it.
        touch(view, view.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(middle) + layout.getPrimaryHorizontal(middle + 1)) / 2,
                view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f);
    }

    /** 应用打开的协议网页 */
    private Uri agreementPage() {
        // Consumes the next started intent, so it must be called once per link tap, in tap order.
        Intent web = nextStartedIntent();
        assertEquals(CommonWebViewFragment.class.getCanonicalName(), web.getStringExtra(ContainerActivity.FRAGMENT));
        Uri url = Uri.parse(web.getBundleExtra(ContainerActivity.BUNDLE).getString("KEY_URL"));
        // Compares only scheme, host and path, which leaves the query free to carry from_sdk and
        // other parameters.
        assertEquals("https://h5.portal.example/sdk_agreement.html", url.getScheme() + "://" + url.getHost() + url.getPath());
        return url;
    }

    /** A2：两项权限都拒绝，应用照样进入推荐论坛页，并记下申请的时间 */
    @Test
    public void deniedPermissionsStillLeadIntoTheApp() {
        // Marking the agreement as accepted skips the dialog, so the welcome screen goes straight
        // to permissions.
        SPUtils.getInstance().put(AgreementDialog.KEY_SP_AGREEMENT_OK, true);
        WelcomeActivity welcome = launchApp();
        // The first request (phone) is denied without checking its contents. The second must be
        // the two storage permissions, in this order.
        answerPermissionRequest(welcome, false);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                answerPermissionRequest(welcome, false));

        followStartedActivity(RecommendForumActivity.class);
        // The -1 default makes a missing key fail; any positive stored time passes.
        assertTrue(SPUtils.getInstance().getLong("KEY_SP_PERMISSION_TIME_PHONE", -1) > 0);
        assertTrue(SPUtils.getInstance().getLong("KEY_SP_PERMISSION_TIME_STORAGE", -1) > 0);
    }

    /** A2 的规则：用户拒绝过（系统建议说明理由）的权限，两天内不再申请，过了两天再申请 */
    @Test
    public void aDeniedPermissionIsAskedAgainOnlyAfterTwoDays() {
        SPUtils.getInstance().put(AgreementDialog.KEY_SP_AGREEMENT_OK, true);
        SPUtils.getInstance().put("KEY_SP_FIRST_LAUNCH", false);
        // The rationale flag marks the phone permission as denied before. Storage is pre-granted,
        // so only the phone request is in question.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        long now = System.currentTimeMillis();

        // Last asked one day ago (half of TWO_DAYS_MS), which is inside the window. The launch
        // must reach the recommend page with no request recorded.
        SPUtils.getInstance().put("KEY_SP_PERMISSION_TIME_PHONE", now - TWO_DAYS_MS / 2);
        WelcomeActivity welcome = launchApp();
        followStartedActivity(RecommendForumActivity.class);
        assertNull("两天内不再申请", shadowOf(welcome).getLastRequestedPermission());

        // Last asked two days and one second ago, just past the window, so the phone permission is
        // asked again.
        SPUtils.getInstance().put("KEY_SP_PERMISSION_TIME_PHONE", now - TWO_DAYS_MS - 1000);
        WelcomeActivity again = launchApp();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, answerPermissionRequest(again, false));
    }

    /** A3：启动时把 SD 卡上旧版本的账号文件 37sdk.info 合并进 Room 的 loginUsers，并向服务器要启动配置 */
    @Test
    public void startupMergesTheOldAccountFileIntoTheDatabase() throws Exception {
        // Written to external storage before launch so that startup finds it. mkdirs makes sure
        // the directory exists first.
        File accounts = new File(Environment.getExternalStorageDirectory(), "37sdk.info");
        accounts.getParentFile().mkdirs();
        // The pwd value is asserted verbatim in the encSign column below, so the merge stores it
        // without re-encoding.
        Files.write(accounts.toPath(), "{\"accounts\":[{\"name\":\"oldplayer7\",\"pwd\":\"c2VjcmV0\"}]}"
                .getBytes(StandardCharsets.UTF_8));

        openMain("2");

        // DAO reads go through inBackground because Room rejects queries on the main thread unless
        // configured otherwise. The row is polled because the merge finishes some time after
        // startup.
        waitUntil("旧账号进入数据库", () -> inBackground(() -> DBManager.getInstance(app).getLoginUserInfoDao()
                .getLoginUserByAccount("oldplayer7")) != null);
        LoginUserInfo merged = inBackground(() -> DBManager.getInstance(app).getLoginUserInfoDao()
                .getLoginUserByAccount("oldplayer7"));
        assertEquals("c2VjcmV0", merged.getEncSign());
    }

    /** A4：有启动广告时显示广告页和倒计时；点广告跳过广告进首页，再打开广告的网页（带上应用的参数），并上报这次点击 */
    @Test
    public void tappingTheLaunchAdOpensItsGameAndIsReported() {
        standIn.state().startup.addProperty("startup_img", standIn.url() + "/ad/launch.png");
        standIn.state().startup.addProperty("startup_url", "https://h5.portal.example/spring.html");
        SPUtils.getInstance().put(AgreementDialog.KEY_SP_AGREEMENT_OK, true);
        // All three permissions are granted up front, so no request interrupts the path to the ad.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        launchApp();

        tapLaunchAd();

        // The recommend page is started first, and the ad's web intent after it, so they are read
        // in that order.
        followStartedActivity(RecommendForumActivity.class);
        Intent web = nextStartedIntent();
        assertEquals(ContainerActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(CommonWebViewFragment.class.getCanonicalName(), web.getStringExtra(ContainerActivity.FRAGMENT));
        String url = web.getBundleExtra(ContainerActivity.BUNDLE).getString("KEY_URL");
        // The ad URL keeps its own path and gains appended query parameters, one of them
        // appstyle=4.
        assertTrue(url, url.startsWith("https://h5.portal.example/spring.html?") && url.contains("appstyle=4"));
        waitUntil("上报广告点击", () -> standIn.state().reports.stream()
                .anyMatch(report -> "mobilebox-loadpage".equals(report.get("resource_name"))));
    }

    /** A4：广告指向游戏详情（种子的 game_id 1002）；点广告后首页在 600 ms 内盖住广告页，游戏详情页照样打开 */
    @Test
    public void aLaunchAdForAGameOpensItsDetailPageAfterMainCoversTheAd() {
        // No startup_url is set, so the ad's target is the seeded game. Unlike the previous test,
        // MainActivity follows rather than the recommend page.
        standIn.state().startup.addProperty("startup_img", standIn.url() + "/ad/launch.png");
        returningUser("2");
        launchApp();

        tapLaunchAd();

        followStartedActivity(MainActivity.class);
        // The detail page is started after MainActivity, so the two are followed in that order.
        FullScreenContainerActivity detail = followStartedActivity(FullScreenContainerActivity.class);
        assertEquals(GameDetailFragment.class.getCanonicalName(), detail.getIntent().getStringExtra(ContainerActivity.FRAGMENT));
        waitUntil("详情页显示一刀传世", () -> visibleTexts(detail).contains("兄弟同心 攻城拔寨"));
    }

    /** 广告页显示倒计时后，点装着广告图的点击区 */
    private void tapLaunchAd() {
        LaunchAdActivity ad = followStartedActivity(LaunchAdActivity.class);
        // Waiting for the countdown text means the ad page is drawn before the tap.
        waitUntil("倒计时", () -> visibleTexts(ad).stream().anyMatch(text -> text.startsWith("跳过 (")));
        // Reaches the click area by position: the first child of the content frame, then that
        // child's second child. Reordering the layout's children breaks this tap.
        ViewGroup page = (ViewGroup) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        click(page.getChildAt(1)); // 装着广告图的点击区
    }

    /** A7：首页切换 tab 并上报；游客点「消息」要先登录；按一次返回提示再按一次退出 */
    @Test
    public void theMainShellSwitchesTabsAndGuardsMessagesAndExit() {
        MainActivity main = openMain("3");
        waitUntil("圈子 tab 显示论坛", () -> visibleTexts(main).contains("一刀传世"));

        clickText(main, "发现");
        waitUntil("发现 tab 显示游戏", () -> visibleTexts(main).contains("开始游戏"));
        waitUntil("上报点击发现", () -> reported("mobilebox-main-game"));

        clickText(main, "消息");
        LoginActivity login = followStartedActivity(LoginActivity.class);
        login.onBackPressed();
        waitUntil("回到首页", () -> topActivity() == main);

        // A single back key-down on the main screen only raises the exit hint as a toast; the test
        // stops before a second press.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(app.getString(R.string.double_click_exit_message), lastToast());
    }

    /**
     * Scans every recorded report for a matching function_name and returns false when the list is
     * empty.
     */
    private boolean reported(String function) {
        for (Map<String, String> report : standIn.state().reports) {
            if (function.equals(report.get("function_name"))) {
                return true;
            }
        }
        return false;
    }
}
