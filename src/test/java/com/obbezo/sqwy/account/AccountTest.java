/*
 * Robolectric tests that drive the login, auto-login, captcha, registration, saved-account, logout
 * and account-safety screens by clicking and typing. They then check LoginManager,
 * SharedPreferences, the Room loginUsers table, the external 37sdk.info file and what
 * standIn.state() received. Each test starts the app through AppTestBase helpers such as openMain
 * or startLikeOpenMain. Most tests wait with waitUntil, because server replies and database work
 * finish asynchronously. The private helpers at the end store tokens or account files, read saved
 * rows on a background thread and call the captcha page's script interface directly.
 */
package com.obbezo.sqwy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.cynono.anit.brush.activity.IdentifyCodeWebViewActivity;
import com.cynono.anit.brush.manager.AntiBrushManager;
import com.igexin.sdk.PushManager;
import com.obbezo.sqwy.AppTestBase;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.db.DBManager;
import com.obbezo.sqwy.data.source.local.LocalDataSourceImpl;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.login.LoginUserInfo;
import com.obbezo.sqwy.ui.main.activity.LaunchAdActivity;
import com.obbezo.sqwy.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ZipString;

/**
 * 账号：自动登录、手机验证码登录、帐密登录、防刷验证、注册、已存账号、忘记密码、社区资料同步、退出登录、账号安全、推送上报
 */
public class AccountTest extends AppTestBase {
    /**
     * Clicked before each login or register, because the login stops with
     * read_agree_protocol_message when the agreement is not ticked.
     */
    private static final String AGREEMENT = "我已阅读并同意用户协议";

    // ---- A5 自动登录 ----

    @Test
    public void savedTokenLogsInOnStart() {
        // Only a token is stored, so the account name must come from the server, which maps
        // saved-10002 to the user lily88.
        String token = savedToken("10002");
        MainActivity main = openMain("2");
        waitUntil("自动登录拿到账号", () -> "lily88".equals(account()));
        assertTrue(LoginManager.getInstance().isLogin());
        assertEquals(token, LoginManager.getInstance().getLoginUser().getToken());
        assertFalse(main.isFinishing());
    }

    @Test
    public void savedTokenLogsInBehindTheLaunchAd() {
        savedToken("10003");
        // A startup image makes the app show LaunchAdActivity first. Auto-login is expected to
        // finish while the ad is on screen, before MainActivity is followed.
        standIn.state().startup.addProperty("startup_img", "https://img.example/ad/launch.png");
        startLikeOpenMain();
        followStartedActivity(LaunchAdActivity.class);
        waitUntil("广告页自动登录拿到账号", () -> "guanfang".equals(account()));
        followStartedActivity(MainActivity.class);
        assertTrue(LoginManager.getInstance().isLogin());
    }

    @Test
    public void expiredTokenLogsOutAndOpensLogin() {
        // stale-token is not among the server's tokens, so the stored login is rejected with code
        // -4 even though KEY_USER holds user info.
        SPUtils.getInstance().put("KEY_USER", "{\"app_pst\":\"stale-token\",\"userinfo\":{\"uid\":\"10001\",\"login_account\":\"player01\"}}");
        startLikeOpenMain();
        LoginActivity login = followStartedActivity(LoginActivity.class);
        // The expected toast starts with a space and ends with the server code in full-width
        // brackets.
        assertEquals(" 登录已失效，请重新登录（-4）", lastToast());
        assertFalse(LoginManager.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    // ---- B1 手机验证码登录 ----

    @Test
    public void phoneAndSmsCodeLogIn() {
        MainActivity main = openMain("2");
        LoginActivity login = openLogin(main);
        // Requesting the code sends an SMS that the server records in smsCodes under this number.
        type(login, R.id.et_phone, "13800000002");
        clickText(login, AGREEMENT);
        clickText(login, app.getString(R.string.login_identify_code_obtain));
        // The toast masks digits 4 to 7, so 13800000002 becomes 138****0002.
        waitUntil("短信已发送", () -> "短信已发送至手机：138****0002".equals(lastToast()));
        findText(login, "60s后重新获取");
        // The code is read back from the server state, as a user would read it from the SMS.
        type(login, R.id.et_code, standIn.state().smsCodes.get("13800000002"));
        clickText(login, app.getString(R.string.login));
        waitUntil("登录并关闭登录页", () -> login.isFinishing() && LoginManager.getInstance().isLogin());
        assertEquals("lily88", account());
        assertEquals("13800000002", SPUtils.getInstance().getString("phone_num"));
        // The login page was opened from the message tab, so that tab is selected afterwards.
        waitUntil("回到消息 tab", () -> main.findViewById(R.id.home_main_tab_message).isSelected());
    }

    // ---- B2 帐密登录 ----

    @Test
    public void accountAndPasswordLogIn() throws Exception {
        MainActivity main = openMain("3");
        LoginActivity login = openLogin(main);
        clickText(login, "账号登录");
        type(login, R.id.et_account, "guanfang");
        type(login, R.id.et_password_login, "gf123456");
        clickText(login, AGREEMENT);
        clickText(login, app.getString(R.string.login));
        waitUntil("登录并关闭登录页", () -> login.isFinishing() && LoginManager.getInstance().isLogin());
        assertEquals("10003", LoginManager.getInstance().getLoginUser().getUserInfo().getUid());
        LoginUserInfo row = savedUser("guanfang");
        // The saved row keeps the password in a reversible encoding, and ZipString.dec must give
        // back gf123456.
        assertEquals("gf123456", ZipString.dec(row.getEncSign()));
        // The account is also written as JSON to the external 37sdk.info file; only the name is
        // checked here.
        waitUntil("账号写进 37sdk.info", () -> accountFile().contains("\"name\":\"guanfang\""));
        waitUntil("回到消息 tab", () -> main.findViewById(R.id.home_main_tab_message).isSelected());
    }

    // ---- B3 防刷验证 ----

    @Test
    public void captchaSolvedResendsTheLogin() {
        MainActivity main = openMain("2");
        LoginActivity login = openLogin(main);
        clickText(login, "账号登录");
        // Logging in as robot01 starts the captcha page instead of finishing the login.
        type(login, R.id.et_account, "robot01");
        type(login, R.id.et_password_login, "robot123");
        clickText(login, AGREEMENT);
        clickText(login, app.getString(R.string.login));
        IdentifyCodeWebViewActivity captcha = followStartedActivity(IdentifyCodeWebViewActivity.class);
        WebView page = captcha.findViewById(R.id.web_view_identify_code);
        String url = shadowOf(page).getLastLoadedUrl();
        // The captcha page must load the verify URL with appstyle=4 in its query.
        assertTrue(url, url.startsWith("https://h5.verify-host.example/sdkpage/verify.html?") && url.contains("appstyle=4"));
        // While the captcha is required, back only shows a hint and the page stays open.
        captcha.onBackPressed();
        waitUntil("提示先完成验证", () -> app.getString(R.string.anti_brush_finish_identify_hint).equals(lastToast()));
        assertFalse(captcha.isFinishing());

        // 验证失败：页面关闭，提示，留在登录页；再点登录重新验证
        pageSends(page, "{\"ret\":1,\"appid\":\"2090\",\"ticket\":\"\",\"randstr\":\"\"}");
        // ret 1 means failure: the page closes, the toast shows the code, and the user stays
        // logged out on the login page.
        waitUntil("提示验证失败", () -> " 验证失败，请重试（1）".equals(lastToast()) && captcha.isFinishing());
        assertFalse(LoginManager.getInstance().isLogin());
        clickText(login, app.getString(R.string.login));
        IdentifyCodeWebViewActivity again = followStartedActivity(IdentifyCodeWebViewActivity.class);

        // ret 0 with a ticket and randstr lets the app resend the original login, which now
        // succeeds and closes both pages.
        pageSends(again.findViewById(R.id.web_view_identify_code),
                "{\"ret\":0,\"appid\":\"2090\",\"ticket\":\"t-robot01\",\"randstr\":\"@x1\"}");
        waitUntil("验证后重发的登录成功", () -> login.isFinishing() && LoginManager.getInstance().isLogin());
        assertTrue(again.isFinishing());
        assertEquals("robot01", account());

        // 不强制验证时，返回键关掉验证页，防刷流程随之结束
        AntiBrushManager.getInstance().showIdentifyCodePage(main, false, "1001", "0");
        // The call above passes false (not forced), so back closes the page and
        // isAntiBrushProcessing turns false.
        followStartedActivity(IdentifyCodeWebViewActivity.class).onBackPressed();
        assertFalse(AntiBrushManager.getInstance().isAntiBrushProcessing());
    }

    // ---- B4 注册 ----

    @Test
    public void registerNewAccount() throws Exception {
        MainActivity main = openMain("2");
        LoginActivity login = openLogin(main);
        clickText(login, "注册账号");
        // Registration runs in a ContainerActivity started from the login page. Success closes it
        // and the login page, and logs the new account in.
        ContainerActivity register = followStartedActivity(ContainerActivity.class);
        type(register, R.id.et_register_account, "newbie_77");
        type(register, R.id.et_register_password, "spring77");
        clickText(register, AGREEMENT);
        clickText(register, "注册");
        waitUntil("注册后登录并关闭注册页、登录页",
                () -> register.isFinishing() && login.isFinishing() && LoginManager.getInstance().isLogin());
        assertEquals("newbie_77", account());
        // The server keeps the password as typed, while the local row keeps it encoded.
        assertEquals("spring77", standIn.state().userByAccount("newbie_77").password);
        assertEquals("spring77", ZipString.dec(savedUser("newbie_77").getEncSign()));
    }

    // ---- B5 选择/删除已存账号（含 ZipString 还原密码） ----

    @Test
    public void pickAndForgetSavedAccounts() throws Exception {
        // Writes the account file in its older form, with ZipString.enc passwords, before the app
        // starts, so that startup can merge it into loginUsers.
        writeAccountFile("{\"accounts\":[{\"name\":\"lily88\",\"pwd\":\"" + ZipString.enc("lily2024")
                + "\"},{\"name\":\"player01\",\"pwd\":\"" + ZipString.enc("abc123") + "\"}]}");
        MainActivity main = openMain("2");
        waitUntil("旧账号文件并入 loginUsers", () -> savedUserOrNull("lily88") != null && savedUserOrNull("player01") != null);
        LoginActivity login = openLogin(main);
        clickText(login, "账号登录");
        click(login.findViewById(R.id.iv_account_list));
        clickText(login, "player01");
        assertEquals("player01", text(login, R.id.et_account));
        // Picking an entry fills both fields, with the password decoded from the stored value.
        assertEquals("abc123", text(login, R.id.et_password_login));

        click(login.findViewById(R.id.iv_account_list));
        // The delete control is in the same row as the name text, so it is found through the
        // text's parent.
        click(((View) findText(login, "lily88").getParent()).findViewById(R.id.layout_delete));
        // The delete must reach all three places: the table, the file and the visible list.
        // player01 stays in the file.
        waitUntil("lily88 从 loginUsers、37sdk.info 和下拉列表删除", () -> savedUserOrNull("lily88") == null
                && !accountFile().contains("lily88") && !visibleTexts(login).contains("lily88"));
        assertTrue(accountFile().contains("player01"));
    }

    // ---- B6 忘记密码 ----

    @Test
    public void forgotPasswordOpensItsPage() {
        MainActivity main = openMain("2");
        LoginActivity login = openLogin(main);
        clickText(login, "账号登录");
        clickText(login, "忘记密码");
        // Forgot-password opens a web page, and webUrl reads its address from the started intent.
        String url = webUrl(nextStartedIntent());
        assertTrue(url, url.startsWith("https://h5.example/app_password.html?"));
        // No user is logged in here. The URL must still carry guest_pst=1, an app_pst key and
        // game_id=710.
        assertTrue(url, url.contains("guest_pst=1") && url.contains("app_pst=") && url.contains("game_id=710"));
    }

    // ---- B7 登录后同步社区资料 ----

    @Test
    public void logInSyncsForumProfile() throws Exception {
        openMain("2");
        logIn("lily88", "lily2024");
        // Login is followed by a forum profile sync. Its nickname and member uid land in the
        // loginUsers row and in the KEY_USER JSON.
        waitUntil("社区资料写进 loginUsers", () -> "莉莉安".equals(savedUser("lily88").getMemberUsername()));
        assertEquals("10002", savedUser("lily88").getMemberUid());
        assertTrue(SPUtils.getInstance().getString("KEY_USER").contains("莉莉安"));
    }

    // ---- B8 退出登录 ----

    @Test
    public void logOutFromMineSettings() {
        MainActivity main = openMain("2");
        logIn("player01", "abc123");
        // Helper game info is stored so the test can check that logout clears it.
        SPUtils.getInstance().put(LocalDataSourceImpl.KEY_SP_HELPER_GAME_INFO, "{\"game_id\":\"1001\"}");
        ContainerActivity settings = openMineSettings(main);
        clickText(settings, "退出登录");
        findText(settings, app.getString(R.string.dialog_message_logout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        waitUntil("退出并关闭设置页", settings::isFinishing);
        assertFalse(LoginManager.getInstance().isLogin());
        assertEquals("", SPUtils.getInstance().getString("KEY_USER"));
        // After logout, getLoginUser still returns an object, but its login account must be empty.
        assertEquals("退出后仍取到原账号", "", LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
        assertEquals("", SPUtils.getInstance().getString(LocalDataSourceImpl.KEY_SP_HELPER_GAME_INFO));
        waitUntil("上报退出", () -> reported("mobilebox-mine-logout"));
    }

    // ---- B9 账号安全页 ----

    @Test
    public void accountSafetyPagesCarryTheToken() {
        MainActivity main = openMain("2");
        logIn("lily88", "lily2024");
        ContainerActivity settings = openMineSettings(main);
        clickText(settings, "账号与安全");
        ContainerActivity safety = followStartedActivity(ContainerActivity.class);
        String token = LoginManager.getInstance().getLoginUser().getToken();
        // Each row holds the label to click, the expected URL prefix and the function_name that
        // must be reported.
        String[][] pages = {
                {app.getString(R.string.modify_password), "https://h5.gamebox.example/app_password.html?", "mobilebox-mine-password"},
                {app.getString(R.string.bind_phone), "https://h5.gamebox.example/app_bindphone.html?isBP=1&", "mobilebox-mine-phonebinding"},
                {app.getString(R.string.real_name_authentication), "https://app.gamebox.example/m_gamebox/realname.html?", "mobilebox-mine-idcard"}};
        for (String[] page : pages) {
            clickText(safety, page[0]);
            String url = webUrl(nextStartedIntent());
            // Every page gets the current token as app_pst and the account as login_account.
            assertTrue(url, url.startsWith(page[1]) && url.contains("app_pst=" + token) && url.contains("login_account=lily88"));
            waitUntil("上报 " + page[2], () -> reported(page[2]));
        }
    }

    // ---- A11 推送 client id 登录后上报 ----

    @Test
    public void pushClientIdReportedAfterLogIn() {
        openMain("2");
        String clientId = PushManager.getInstance().getClientid(app);
        // No client id is on record for uid 10001 (player01) before the login.
        assertNull(standIn.state().pushClients.get("10001"));
        logIn("player01", "abc123");
        // The id given by PushManager must reach the server under player01's uid after the login.
        waitUntil("上报 client id", () -> clientId.equals(standIn.state().pushClients.get("10001")));
    }

    // ---- 规则与错误 ----

    @Test
    public void loginInputRulesAreCheckedBeforeSending() {
        MainActivity main = openMain("2");
        LoginActivity login = openLogin(main);
        type(login, R.id.et_phone, "13800000002");
        // Without a code the login button is disabled, so nothing can be sent.
        assertFalse("没填验证码时登录按钮不可点", findText(login, app.getString(R.string.login)).isEnabled());
        type(login, R.id.et_code, "123456");
        clickText(login, app.getString(R.string.login));
        // The inputs are valid, but the agreement is not ticked yet, so login stops with this
        // toast.
        assertEquals(app.getString(R.string.read_agree_protocol_message), lastToast());
        clickText(login, AGREEMENT);
        // Seven digits is not a valid phone number, so the code request stops with a toast.
        type(login, R.id.et_phone, "1380000");
        clickText(login, app.getString(R.string.login_identify_code_obtain));
        assertEquals(app.getString(R.string.login_phone_invalid), lastToast());
        type(login, R.id.et_phone, "13800000002");
        // A five-digit code is refused before any request is sent.
        type(login, R.id.et_code, "12345");
        clickText(login, app.getString(R.string.login));
        assertEquals(app.getString(R.string.login_verify_code_invalid), lastToast());

        clickText(login, "账号登录");
        clickText(login, AGREEMENT);
        // A three-character account gives the account-length toast.
        type(login, R.id.et_account, "abc");
        type(login, R.id.et_password_login, "abc123");
        clickText(login, app.getString(R.string.login));
        assertEquals(app.getString(R.string.login_account_min_hint), lastToast());
        type(login, R.id.et_account, "player01");
        // A five-character password gives the password-length toast.
        type(login, R.id.et_password_login, "abc12");
        clickText(login, app.getString(R.string.login));
        assertEquals(app.getString(R.string.login_password_min_hint), lastToast());
        // smsCodes is still empty, so none of the invalid inputs caused an SMS to be sent.
        assertTrue(standIn.state().smsCodes.isEmpty());
        assertFalse(LoginManager.getInstance().isLogin());
    }

    @Test
    public void serverRefusesWrongPasswordAndUnknownAccount() {
        MainActivity main = openMain("2");
        LoginActivity login = openLogin(main);
        clickText(login, "账号登录");
        clickText(login, AGREEMENT);
        type(login, R.id.et_account, "player01");
        // The server answers a wrong password for an existing account with code -3.
        type(login, R.id.et_password_login, "wrong-pass");
        clickText(login, app.getString(R.string.login));
        waitUntil("提示密码错误", () -> " 密码错误（-3）".equals(lastToast()));
        // Only the account changes and the wrong password stays typed; the server answers an
        // unknown account with -2.
        type(login, R.id.et_account, "nobody_here");
        clickText(login, app.getString(R.string.login));
        waitUntil("提示账号不存在", () -> " 账号不存在（-2）".equals(lastToast()));
        assertFalse(login.isFinishing());
        assertFalse(LoginManager.getInstance().isLogin());
    }

    // ---- 小工具 ----

    /** 替身认下的登录凭证，并像上次登录过那样存进 KEY_USER（只有凭证） */
    private String savedToken(String uid) {
        // For example, uid 10002 gives saved-10002, which the server learns before the app reads
        // KEY_USER.
        String token = "saved-" + uid;
        standIn.state().tokens.put(token, uid);
        SPUtils.getInstance().put("KEY_USER", "{\"app_pst\":\"" + token + "\"}");
        return token;
    }

    /** 像 openMain 那样（协议已同意、权限已允许、已挑过论坛）从启动器打开应用，不等首页 */
    private void startLikeOpenMain() {
        returningUser("2");
        launchApp();
    }

    /** 我的 ▸ 设置 */
    private ContainerActivity openMineSettings(MainActivity main) {
        click(main.findViewById(R.id.home_main_tab_mine));
        clickText(main, "设置");
        return followStartedActivity(ContainerActivity.class);
    }

    private boolean reported(String functionName) {
        // Locks the state object while going through reports. The first entry whose function_name
        // matches gives true.
        synchronized (standIn.state()) {
            for (Map<String, String> report : standIn.state().reports) {
                if (functionName.equals(report.get("function_name"))) return true;
            }
        }
        return false;
    }

    private LoginActivity openLogin(MainActivity main) {
        // Tapping the message tab while logged out is expected to start LoginActivity.
        click(main.findViewById(R.id.home_main_tab_message));
        return followStartedActivity(LoginActivity.class);
    }

    /**
     * Sets the text directly, so the field's text listeners still fire, but no key events are
     * sent.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static String account() {
        // Gives an empty string after logout, as logOutFromMineSettings checks.
        return LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount();
    }

    /** 页面的 JS 像验证页那样把结果（JSON 字符串）交给 window.IdentifyJsApi.sdkCaptchaData */
    private void pageSends(WebView page, String json) {
        // Fetches the object the captcha page registered as IdentifyJsApi and calls
        // sdkCaptchaData(String) on it by reflection, as the page's script would.
        Object jsApi = shadowOf(page).getJavascriptInterface("IdentifyJsApi");
        ReflectionHelpers.callInstanceMethod(jsApi, "sdkCaptchaData", ReflectionHelpers.ClassParameter.from(String.class, json));
    }

    private static String webUrl(Intent intent) {
        // The URL sits under KEY_URL in the extra named bundle; if that bundle is missing, this
        // throws NullPointerException.
        return intent.getBundleExtra("bundle").getString("KEY_URL");
    }

    private LoginUserInfo savedUser(String account) {
        LoginUserInfo row = savedUserOrNull(account);
        // Fails the test with the account name when no row exists.
        assertTrue("loginUsers 里没有 " + account, row != null);
        return row;
    }

    private LoginUserInfo savedUserOrNull(String account) {
        // The Room query runs on a background thread through inBackground, and its result is
        // returned here.
        return inBackground(() -> DBManager.getInstance(app).getLoginUserInfoDao().getLoginUserByAccount(account));
    }

    private static File accountFilePath() {
        return new File(Environment.getExternalStorageDirectory(), "37sdk.info");
    }

    private static String accountFile() {
        try {
            File file = accountFilePath();
            // A missing file reads as an empty string, so contains checks on it are false; a read
            // error fails the test.
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void writeAccountFile(String json) throws IOException {
        // Overwrites any existing file at the external storage root.
        Files.write(accountFilePath().toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

}
