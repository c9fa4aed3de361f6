/*
 * Robolectric tests that drive the H5 game page end to end, each starting from the
 * GameViewActivity that openGame reaches by logging in, opening the game's detail page from the
 * discover tab and pressing its start button. Floating-menu tests click menu rows through
 * clickFloatMenu. Bridge tests reach native code through callFromPage, which looks up the
 * JavaScript interface registered on the game WebView as GameJsApi and invokes its call method
 * reflectively, as page script would. Settings such as overlay permission and the service binding
 * are put on app before the click that reads them.
 */
package com.obbezo.sqwy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.obbezo.sqwy.AppTestBase;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.float_frame.FloatingService;
import com.obbezo.sqwy.ui.floatview.FloatViewManager;
import com.obbezo.sqwy.ui.floatview.GameWindowManager;
import com.obbezo.sqwy.ui.main.activity.FullScreenContainerActivity;
import com.obbezo.sqwy.ui.main.activity.GameViewActivity;
import com.obbezo.sqwy.ui.main.activity.MainActivity;
import com.obbezo.sqwy.ui.main.activity.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** H5 游戏运行时：悬浮菜单、窗口化、优惠券、支付、页面调用原生的桥 */
public class GameRuntimeTest extends AppTestBase {

    /** 登录 player01，从发现页进斗罗大陆H5 的详情页点「开始游戏」，打开游戏页 */
    private GameViewActivity openGame() {
        // The account is logged in after the main page is up, so the game opened below runs as
        // player01. Coupon and bridge checks rely on that account.
        MainActivity main = openMain("2");
        logIn("player01", "abc123");
        clickText(main, "发现");
        waitUntil("发现页显示斗罗大陆H5", () -> visibleTexts(main).contains("斗罗大陆H5"));
        clickText(main, "斗罗大陆H5");
        // The detail page is a separate activity, so the tap on the game name is followed to the
        // FullScreenContainerActivity it starts.
        FullScreenContainerActivity detail = followStartedActivity(FullScreenContainerActivity.class);
        waitUntil("详情页显示", () -> visibleTexts(detail).contains("再现斗罗经典"));
        // The recommend button on the detail page is the start-game control; the activity it
        // starts is returned as the running game.
        click(detail.findViewById(R.id.btn_main_recommend_game));
        return followStartedActivity(GameViewActivity.class);
    }

    private WebView gameWebView(GameViewActivity game) {
        // The game WebView is taken as the first child of card_slot_layout. If a view is ever
        // placed ahead of it, the cast throws ClassCastException.
        return (WebView) ((ViewGroup) game.findViewById(R.id.card_slot_layout)).getChildAt(0);
    }

    /** 像页面那样经 window.GameJsApi.call(method, json) 调原生 */
    private String callFromPage(WebView web, String method, String json) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("GameJsApi");
        // getMethod finds only public methods, so call must be public on the bridge class.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // setAccessible lets invoke succeed even when the bridge class itself is not public, which
        // would otherwise raise IllegalAccessException.
        call.setAccessible(true);
        // The call runs on the test thread rather than on the background thread a real WebView
        // uses for interface calls. The returned string is what the page would receive.
        String result = (String) call.invoke(bridge, method, json);
        // 100 ms lets work the bridge posted to the main thread, such as toasts and activity
        // starts, run before the caller asserts.
        letTimePass(100);
        return result;
    }

    /** 点悬浮菜单的一项（菜单在游戏打开时自动弹出） */
    private void clickFloatMenu(GameViewActivity game, String item) {
        waitUntil("弹出悬浮菜单", () -> visibleTexts(game).contains(item));
        // The click goes to the row that holds the label, not to the label's own TextView.
        click((View) findText(game, item).getParent());
        letTimePass(100);
    }

    /**
     * 运行主线程的消息直到它闲下来。动画每一帧都让主线程的时钟前进，动画停不下来时主线程永远闲不下来：
     * 时钟走过 millis 仍有消息要运行，测试失败
     */
    private void idleWithin(String what, long millis) {
        // The main looper's shadow gives the idle check and the single-step run used in the loop.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The deadline is fixed once, before the loop. Each runOneTask moves the clock to the
        // task's due time, so an endless animation walks the clock past the deadline. For example,
        // with 3000 ms and a frame every 16 ms, the assertion trips after about 188 frames.
        long end = SystemClock.uptimeMillis() + millis;
        while (!looper.isIdle()) {
            assertTrue(what, SystemClock.uptimeMillis() < end);
            looper.runOneTask();
        }
    }

    /** E1：菜单随游戏弹出，3 秒后自己收起，小球再过 3.5 秒缩到屏幕边上停住；点小球菜单再弹出，点「退出」关闭游戏 */
    @Test
    public void floatMenuShowsOverTheGameAndItsExitClosesTheGame() {
        GameViewActivity game = openGame();
        // All four entries have to be visible together, which proves the menu opened with the game
        // and not only part of it.
        waitUntil("弹出悬浮菜单", () -> visibleTexts(game).containsAll(
                Arrays.asList("退出", "优惠券", "小号多开", "窗口化")));
        // The menu is taken as collapsed once the exit entry is no longer visible.
        waitUntil("悬浮菜单自己收起", () -> !visibleTexts(game).contains("退出"));
        // 时钟拨过小球缩到边上的时刻，小球缩好后停住，主线程闲下来
        View floatLayout = FloatViewManager.getInstance().getFloatView(game).getContentView();
        // Four seconds moves past the 3.5 s point from the test's description, so the shrink is
        // due when the looper runs.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        idleWithin("小球缩到边上后动画不停", 3000);
        // An alpha of 0.6, within 0.01, on the small layout is the sign that the ball has shrunk
        // to the edge.
        assertEquals(0.6f, floatLayout.findViewById(R.id.sdk_float_layout_small).getAlpha(), 0.01f);
        View logo = floatLayout.findViewById(R.id.sdk_float_img_small_logo);
        // A down and an up at the same point and time form a tap with no movement, which the next
        // step expects to reopen the menu.
        logo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        logo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        clickFloatMenu(game, "退出");
        // The exit entry ends the game by finishing GameViewActivity.
        waitUntil("退出游戏", game::isFinishing);
    }

    @Test
    public void windowModeAsksForTheOverlayPermission() {
        // Overlay permission is left at Robolectric's default here, so window mode has to ask for
        // it first.
        GameViewActivity game = openGame();
        clickFloatMenu(game, "窗口化");
        waitUntil("弹出权限申请", () -> visibleTexts(game).contains("权限申请"));
        assertTrue(visibleTexts(game).contains("游戏窗口化功能需要【显示在其他应用上层】权限，授权后即可体验"));
        clickText(game, "去设置");
        // The intent started by the settings button is checked by its action, the system screen
        // for drawing over other apps.
        Intent settings = nextStartedIntent();
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
    }

    @Test
    public void windowModeWithThePermissionMovesTheGameIntoASmallWindow() {
        GameViewActivity game = openGame();
        // The permission has to be granted before the click, or the request dialog from the
        // previous test appears instead.
        ShadowSettings.setCanDrawOverlays(true);
        // Robolectric 不替应用创建绑定的服务：建好 FloatingService，绑定时交出它的 Binder
        FloatingService service = Robolectric.setupService(FloatingService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FloatingService.class), service.onBind(null));
        clickFloatMenu(game, "窗口化");
        waitUntil("游戏页关闭，游戏进小窗", game::isFinishing);
        // Moving into a small window leaves exactly one game window in the GameWindowManager pool
        // after the game page finishes.
        assertEquals(1, GameWindowManager.getInstance().getCacheGameWindowLayoutPoolSize());
    }

    @Test
    public void couponsOpenTheHelperPageForTheRunningGame() {
        GameViewActivity game = openGame();
        clickFloatMenu(game, "优惠券");
        Intent page = nextStartedIntent();
        // get plus String.valueOf turns a missing KEY_URL into the text "null" in the failure
        // message instead of throwing.
        String url = String.valueOf(page.getBundleExtra(ContainerActivity.BUNDLE).get("KEY_URL"));
        // The coupon page URL must carry the running game's id and the logged-in account, 1001 and
        // player01 from openGame.
        assertTrue(url, url.startsWith("https://h5.helper.example/jssdk_helper.html?pagetype=6"));
        assertTrue(url, url.contains("game_id=1001"));
        assertTrue(url, url.contains("login_account=player01"));
    }

    @Test
    public void payPageOpensWithTheRefererAndWeChatAppPayIsRefused() throws Exception {
        GameViewActivity game = openGame();
        WebView web = gameWebView(game);
        // The referer is set through the bridge first; the pay page opened next has to send it as
        // a header.
        callFromPage(web, "sdkSetReferer", "{\"referer\":\"https://pay.shop.example\"}");
        // ishidden false asks for a visible pay page, followed below as PayActivity.
        callFromPage(web, "sdkOpenView", "{\"url\":\"https://pay.shop.example/order?id=77\",\"ishidden\":false}");
        PayActivity pay = followStartedActivity(PayActivity.class);
        // The pay WebView is found by searching the decor view, since PayActivity's layout ids are
        // not used here.
        WebView payWeb = findWebView(pay.getWindow().getDecorView());
        assertEquals("https://pay.shop.example/order?id=77", shadowOf(payWeb).getLastLoadedUrl());
        // The first load of the pay page carries the Referer given by sdkSetReferer.
        assertEquals("https://pay.shop.example", shadowOf(payWeb).getLastAdditionalHttpHeaders().get("Referer"));
        // 页面转去微信 H5 支付：带 Referer 重新加载
        shadowOf(payWeb).getWebViewClient().shouldOverrideUrlLoading(payWeb, "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=wx77");
        // The redirect is loaded again by the app itself, so the last load is the new URL with the
        // same Referer.
        assertEquals("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=wx77", shadowOf(payWeb).getLastLoadedUrl());
        assertEquals("https://pay.shop.example", shadowOf(payWeb).getLastAdditionalHttpHeaders().get("Referer"));
        // 页面唤起微信：这里没装微信，没有页面接 weixin: 链接
        shadowOf(app).checkActivities(true);
        shadowOf(payWeb).getWebViewClient().shouldOverrideUrlLoading(payWeb, "weixin://wap/pay?prepayid=wx77");
        assertEquals("请先安装相关应用", lastToast());
        // After the failed hand-off the pay page closes itself.
        waitUntil("支付页关闭", pay::isFinishing);

        // 页面经 App 拉起微信小程序支付：缺 prepay_id 时应用自己提示缺参数
        callFromPage(web, "sdkAppPay", "{\"app_id\":\"wx1\",\"original_id\":\"gh_1\"}");
        // showedToast matches any toast shown so far, while lastToast is only the latest. Together
        // they show the start toast came first and the missing-parameter toast last.
        assertTrue(ShadowToast.showedToast("开始appPay"));
        assertEquals("支付失败，缺少必要参数[-1]", lastToast());
        // 参数齐全时请求交给微信 SDK 拉起小程序：这里没装微信，SDK 答拉不起微信
        callFromPage(web, "sdkAppPay", "{\"app_id\":\"wx1\",\"original_id\":\"gh_1\",\"prepay_id\":\"p1\"}");
        // With all parameters present, the start toast is the last one shown; the outcome is read
        // from the SDK's log instead.
        assertEquals("开始appPay", lastToast());
        // The SDK logs under its own tag; one matching message is enough.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.equals("openWXApp failed, not installed or signature check failed")));
    }

    @Test
    public void pageCallsNativeServices() throws Exception {
        GameViewActivity game = openGame();
        WebView web = gameWebView(game);
        // Copying goes through the system clipboard service, read back below as plain text.
        callFromPage(web, "sdkCopy", "{\"msg\":\"礼包码 DLDL-8888\"}");
        assertEquals("已复制到剪贴板", lastToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("礼包码 DLDL-8888", clipboard.getText().toString());

        // Code 103 returns a one-key JSON object whose value may be either word the pattern
        // allows.
        String network = callFromPage(web, "jsCallNative", "{\"code\":\"103\"}");
        assertTrue(network, network.matches("\\{\"network\":\"(wifi|monet)\"\\}"));

        // Code 107 with pageType starts MainActivity and passes pageType through unchanged as an
        // extra.
        callFromPage(web, "jsCallNative", "{\"code\":\"107\",\"pageType\":\"2\"}");
        Intent main = nextStartedIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("2", main.getStringExtra("pageType"));
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
