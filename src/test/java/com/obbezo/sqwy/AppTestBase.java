/*
 * Base for Robolectric tests that drive the real AppApplication and its activities against a
 * StandInServer. Before each test, static state left by the previous test is cleared, the server's
 * URL is put into the system property ServerInterceptor reads, and only then is the lazy
 * application created. A list of Screen records mirrors the activity stack: launch pauses and
 * stops the old top, and step, which every wait goes through, destroys finished screens and
 * resumes the one below, delivering results. Clicks, touches and text lookups go through the real
 * window roots and touch dispatch, so failures name what was actually on screen.
 */
package com.obbezo.sqwy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.cynono.anit.brush.manager.AntiBrushManager;
import com.liulishuo.okdownload.OkDownload;
import com.obbezo.sqwy.app.AccountManager;
import com.obbezo.sqwy.app.ActivityResultManager;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.app.AppUpdateManager;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.app.InitConfigManager;
import com.obbezo.sqwy.app.Injection;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.db.DBManager;
import com.obbezo.sqwy.data.source.http.HttpDataSourceImpl;
import com.obbezo.sqwy.data.source.local.LocalDataSourceImpl;
import com.obbezo.sqwy.entity.RecommendForumInfo;
import com.obbezo.sqwy.getui.GTPushManager;
import com.obbezo.sqwy.ui.base.customview.GameStateManager;
import com.obbezo.sqwy.ui.floatview.FloatViewManager;
import com.obbezo.sqwy.ui.floatview.GameWindowManager;
import com.obbezo.sqwy.ui.login.CommunityManager;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.login.LoginViewModel;
import com.obbezo.sqwy.ui.main.activity.MainActivity;
import com.obbezo.sqwy.ui.main.activity.WelcomeActivity;
import com.obbezo.sqwy.ui.main.dialog.AgreementDialog;
import com.obbezo.sqwy.ui.main.manager.PageOpenManager;
import com.obbezo.sqwy.ui.main.redpoint.RedPointManager;
import com.obbezo.sqwy.ui.main.viewmodel.ConfigManager;
import com.obbezo.sqwy.ui.main.viewmodel.VersionManager;
import com.obbezo.sqwy.ui.main.viewmodel.VideoHelper;
import com.obbezo.sqwy.ui.main.widget.LaunchAdManager;
import com.obbezo.sqwy.utils.BbsWatchHelper;
import com.obbezo.sqwy.utils.notch.NotchScreenManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import io.reactivex.disposables.CompositeDisposable;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.interceptor.ServerInterceptor;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;
import sqwy.server.StandInServer;

/**
 * 应用测试的基类：每个测试都像用户打开应用一样运行真实的 AppApplication（清单里的那个）和真实的页面，
 * 应用的服务器由替身 StandInServer 代替（系统属性 sqwy.server 指向它）。
 * <p>
 * Robolectric 在各测试间沿用同一个类加载器，应用的单例（静态字段）会把上一个测试的状态带进下一个测试：
 * 登录用户、旧 Application 的 SharedPreferences 和数据库、Messenger/RxBus 的订阅、红点树等。
 * 所以应用在这里延迟创建（@LazyApplication），每个测试先清掉这些单例，再由 {@link #app} 创建应用。
 * <p>
 * 页面以栈管理：{@link #launch}/{@link #followStartedActivity} 打开的页面在栈顶，下面的页面暂停并停止；
 * 页面自己 finish() 后，在下一次等待时销毁，下面的页面收到结果（若是 startActivityForResult 打开的）并恢复。
 * 测试结束时销毁所有页面，停止替身服务器。
 * <p>
 * 页面在 NATIVE 图形模式下按真实的大小排布、量字；{@link #click} 像用户那样在 View 的中心触摸屏幕。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTestBase {
    /** 等待时每一步的时长：真实时间睡这么久，主线程时钟也前进这么久 */
    private static final long STEP_MS = 20;
    /** waitUntil 的默认超时 */
    protected static final long TIMEOUT_MS = 10_000;

    /**
     * 带状态的单例：这些类里类型为自身的静态字段（instance、sInstance、INSTANCE…）在每个测试前置空，
     * 下次 getInstance() 时用本测试的 Application 新建。没列出的单例不带测试间的状态
     * （RetrofitClient 每次请求才读 sqwy.server；Utils、UserInformation 等由 AppApplication.onCreate 重新初始化）。
     */
    private static final Class<?>[] SINGLETONS = {
            // 旧 Application 的 SharedPreferences、数据库，和持有它们的数据仓库
            SPUtils.class, DBManager.class, AppRepository.class, HttpDataSourceImpl.class, LocalDataSourceImpl.class,
            AppViewModelFactory.class,
            // 事件总线上旧页面、旧 ViewModel 的订阅；Activity 栈
            Messenger.class, RxBus.class, AppManager.class,
            // 登录状态、配置、推送、红点等应用的管理类（持有旧的 ViewModel、Context 或用户数据）
            LoginManager.class, CommunityManager.class, AccountManager.class, ConfigManager.class, VersionManager.class,
            PageOpenManager.class, RedPointManager.class, GTPushManager.class, InitConfigManager.class,
            LaunchAdManager.class, ActivityResultManager.class, AppUpdateManager.class, GameWindowManager.class,
            FloatViewManager.class, GameStateManager.class, BbsWatchHelper.class, VideoHelper.class,
            NotchScreenManager.class, AntiBrushManager.class,
            // 下载器（只能设置一次，持有旧 Application 和它的断点库）
            OkDownload.class,
            // 默认的 ViewModel 工厂持有第一个测试的 Application
            ViewModelProvider.AndroidViewModelFactory.class,
    };

    /** 替身服务器；测试可经 standIn.state() 读取、改变它的数据 */
    protected StandInServer standIn;
    /** 本测试的应用 */
    protected AppApplication app;

    /**
     * Ordered bottom to top, so the last entry is the top page; only launch adds entries, and only
     * closeFinishedScreens and stopAppAndStandIn remove them.
     */
    private final List<Screen> screens = new ArrayList<>();
    /**
     * The permission request answered last; answerPermissionRequest compares against it by
     * identity so the same request is never answered twice and a new one is awaited instead.
     */
    private ShadowActivity.PermissionsRequest answeredPermissionRequest;

    /** 栈里的一个页面 */
    private static final class Screen {
        /**
         * Drives this page's lifecycle (pause, stop, restart, resume, close) and hands out its
         * Activity.
         */
        final ActivityController<? extends Activity> controller;
        /** 打开它的 Intent，若由下面的页面 startActivityForResult 打开 */
        final Intent forResult;
        /**
         * Set when launch stops this page under a new one; closeFinishedScreens then calls restart
         * before resume and clears it, since a page that was only paused must not be restarted.
         */
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, Intent forResult) {
            this.controller = controller;
            this.forResult = forResult;
        }
    }

    /**
     * The order matters: the singletons are cleared before getApplication creates the app, so
     * AppApplication.onCreate and the first getInstance calls build on this test's Application.
     */
    @Before
    public void startStandInAndApp() throws IOException {
        resetSingletons();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // 手机的存储可用
        standIn = StandInServer.start(0);
        System.setProperty(ServerInterceptor.KEY_SERVER, standIn.url());
        // Under @LazyApplication this first call creates the application, running
        // AppApplication.onCreate with the system property already set.
        app = (AppApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopAppAndStandIn() {
        // Closed from the top down, so each page is destroyed before the one beneath it, as a real
        // back stack unwinds.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).controller.close();
        }
        screens.clear();
        // Cleared so nothing later resolves the server URL of a server that has stopped.
        System.clearProperty(ServerInterceptor.KEY_SERVER);
        standIn.stop();
    }

    /**
     * For each class in SINGLETONS, every static, non-final field whose declared type is that very
     * class is nulled; a static final field, or a static field of another type, is left alone and
     * handled by name further down.
     */
    private static void resetSingletons() {
        // 上一个测试的 Application 先置空：它的 io 线程上没跑完的任务若在这里到本测试的 AppApplication.onCreate 之间调 getInstance()，
        // 会经 AppApplication.getInstance()、Utils.getContext() 拿到旧 Application，把下面置空的单例（DBManager、SPUtils…）
        // 又建在上一个测试的数据库、SharedPreferences 上（如 returningUser 再插同一 fid 时 UNIQUE 失败）；置空后这些任务只在自己的线程里失败
        ReflectionHelpers.setStaticField(AppApplication.class, "appApplication", null);
        ReflectionHelpers.setStaticField(Utils.class, "context", null);
        // The red-point timer is stopped while the old manager is still reachable here; the loop
        // below nulls this field if its type is RedPointManager.
        Object redPoints = ReflectionHelpers.getStaticField(RedPointManager.class, "manager");
        if (redPoints != null) {
            ((RedPointManager) redPoints).unsubscribeTimer();
        }
        ((CompositeDisposable) ReflectionHelpers.getStaticField(RxSubscriptions.class, "mSubscriptions")).clear();
        for (Class<?> type : SINGLETONS) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && field.getType() == type) {
                    ReflectionHelpers.setStaticField(field, null);
                }
            }
        }
        // 其余带状态的静态字段
        ReflectionHelpers.setStaticField(AppManager.class, "activityStack", null);
        ReflectionHelpers.setStaticField(LaunchAdManager.class, "appLaunchAdInfo", null);
        ReflectionHelpers.setStaticField(WelcomeActivity.class, "appLaunchAdInfo", null);
        ReflectionHelpers.setStaticField(AppApplication.class, "isAdLoaded", false);
    }

    // ---- 等待 ----

    /** 运行主线程的消息并让时间前进（RxJava 的 io 线程照常运行），直到条件成立；超时则测试失败 */
    protected void waitUntil(String what, BooleanSupplier condition) {
        waitUntil(what, TIMEOUT_MS, condition);
    }

    /**
     * The condition is checked right after step(0) drains due messages, so a condition already
     * true returns without time passing. With the default 10 000 ms and 20 ms steps it is checked
     * 501 times, at waited = 0, 20 and so on up to 10 000, before the test fails.
     */
    protected void waitUntil(String what, long timeoutMs, BooleanSupplier condition) {
        for (long waited = 0; ; waited += STEP_MS) {
            step(0);
            if (condition.getAsBoolean()) {
                return;
            }
            if (waited >= timeoutMs) {
                // The failure message names the top page, its visible texts and the last toast, so
                // a timeout shows what the screen looked like.
                Activity top = topActivity();
                throw new AssertionError("等了 " + timeoutMs + " ms 仍未" + what + (top == null ? "" : "；栈顶页面 "
                        + top.getClass().getSimpleName() + " 上看得见的是 " + visibleTexts(top)) + "；最近的吐司「" + lastToast() + "」");
            }
            // Advances real time, for background threads, and the main looper's clock together.
            step(STEP_MS);
        }
    }

    /** 让时间前进 millis 毫秒（真实时间和主线程时钟一起），其间照常运行主线程的消息 */
    protected void letTimePass(long millis) {
        // Time passes in whole steps, rounded up: 50 ms runs steps at waited = 0, 20 and 40, which
        // is 60 ms, then a final step(0).
        for (long waited = 0; waited < millis; waited += STEP_MS) {
            step(STEP_MS);
        }
        step(0);
    }

    private void step(long millis) {
        // Sleeping lets background threads such as RxJava's io pool progress in real time, and
        // idleFor then runs the main-looper messages that become due within the same span.
        if (millis > 0) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        } else {
            // Runs only the messages that are due now, without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Every wait also processes pages that called finish(), so the stack stays in step with
        // the app.
        closeFinishedScreens();
    }

    // ---- 页面 ----

    /** 像启动器那样打开应用：清单里 LAUNCHER 的页面 */
    protected WelcomeActivity launchApp() {
        // Resolves the LAUNCHER activity declared in the manifest; the result is null if none
        // exists.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("清单里没有启动页面", intent);
        // The cast fails if the launcher page is not WelcomeActivity.
        return (WelcomeActivity) launch(intent, null);
    }

    /** 打开 intent 指向的页面，放在栈顶，原来的栈顶暂停并停止 */
    protected Activity launch(Intent intent) {
        return launch(intent, null);
    }

    /**
     * 等应用打开下一个页面（startActivity / startActivityForResult），确认它是 expected，再把它创建出来放在栈顶；
     * 返回这个页面
     */
    protected <T extends Activity> T followStartedActivity(Class<T> expected) {
        Intent intent = nextStartedIntent();
        // Compared by the fully qualified class name of the component.
        assertEquals("应用打开的页面", expected.getName(), intent.getComponent().getClassName());
        Activity top = topActivity();
        Intent forResult = null;
        // Robolectric records the start in the application's queue; the top page's own queue tells
        // whether it used startActivityForResult. filterEquals compares action, data, type,
        // component and categories but not extras, and on a match that entry is consumed so the
        // result can be delivered later.
        if (top != null) {
            ShadowActivity.IntentForResult next = shadowOf(top).peekNextStartedActivityForResult();
            if (next != null && next.intent.filterEquals(intent)) {
                forResult = shadowOf(top).getNextStartedActivityForResult().intent;
            }
        }
        return expected.cast(launch(intent, forResult));
    }

    /** 等应用打开下一个页面，取出它的 Intent（不创建页面，如外部网页、只需看去向的页面） */
    protected Intent nextStartedIntent() {
        // Permission requests also arrive as started intents; they are dropped here so they are
        // never mistaken for a new page.
        waitUntil("打开新页面", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                shadowOf(app).getNextStartedActivity(); // 系统的权限弹窗，由 answerPermissionRequest 回答
                return false;
            }
            return next != null;
        });
        // Takes the intent off the queue, so the next call waits for a later start.
        return shadowOf(app).getNextStartedActivity();
    }

    /** 栈顶的页面（没有时为 null） */
    protected Activity topActivity() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).controller.get();
    }

    private Activity launch(Intent intent, Intent forResult) {
        Class<? extends Activity> type;
        try {
            // The page class is loaded from the component name, so the intent must name its
            // component explicitly.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Screen below = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        if (below != null) {
            // Pausing comes before the new page is created, in the same order Android uses for the
            // old top.
            below.controller.pause();
        }
        Screen screen = new Screen(Robolectric.buildActivity(type, intent), forResult);
        screens.add(screen);
        // setup takes the new page through create, start, postCreate, resume and visible.
        screen.controller.setup();
        // A page that finished itself while the new one opened is not stopped; the step below
        // destroys it instead.
        if (below != null && !below.controller.get().isFinishing()) {
            below.controller.stop();
            below.stopped = true;
        }
        // Drains pending messages and closes any page that finished during startup.
        step(0);
        if (screen.controller.get() instanceof LoginActivity) {
            // 登录页在后台（Room）读已存账号，读完才把第一个填进账号、密码框（没有时清空）：等它读完，测试再填的字才不会被盖掉
            LiveData<?> savedAccounts = ((LoginViewModel) ReflectionHelpers.getField(screen.controller.get(), "viewModel"))
                    .getLoginUsersLiveData();
            waitUntil("登录页读出已存账号", () -> savedAccounts.getValue() != null);
        }
        return screen.controller.get();
    }

    /** 销毁已 finish() 的页面；栈顶的页面关闭时，下面的页面收到结果并恢复 */
    private void closeFinishedScreens() {
        // Walks from the top down, so removing index i shifts only entries already visited. With
        // [Welcome, Main, Login] and Login finishing, Login is destroyed and Main gets Login's
        // result if opened for one, then restarts if stopped, then resumes; a finishing Welcome
        // below Main is only destroyed.
        for (int i = screens.size() - 1; i >= 0; i--) {
            Screen screen = screens.get(i);
            Activity activity = screen.controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            // Recorded before removal, because the removal changes the list size used in this
            // comparison.
            boolean wasTop = i == screens.size() - 1;
            screens.remove(i);
            screen.controller.close();
            if (wasTop && !screens.isEmpty()) {
                Screen below = screens.get(screens.size() - 1);
                // Only pages opened with startActivityForResult pass their result code and data
                // down, as onActivityResult would receive them.
                if (screen.forResult != null) {
                    ShadowActivity finished = shadowOf(activity);
                    shadowOf(below.controller.get()).receiveResult(screen.forResult,
                            finished.getResultCode(), finished.getResultIntent());
                }
                if (below.stopped) {
                    below.controller.restart();
                    below.stopped = false;
                }
                below.controller.resume();
            }
        }
    }

    /**
     * 回答系统的权限弹窗：等页面申请权限，然后像用户那样全部允许（grant）或全部拒绝；返回申请的权限
     */
    protected String[] answerPermissionRequest(Activity activity, boolean grant) {
        // Waits for a request object other than the one answered last, so a second call does not
        // re-answer the previous request.
        waitUntil("申请权限", () -> shadowOf(activity).getLastRequestedPermission() != null
                && shadowOf(activity).getLastRequestedPermission() != answeredPermissionRequest);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        answeredPermissionRequest = request;
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            // Granting in the application's shadow makes later permission checks succeed; denying
            // leaves the permissions ungranted.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // No system dialog exists under Robolectric, so the page's callback is called directly
        // with one result per requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        step(0);
        return request.requestedPermissions;
    }

    /**
     * 像老用户那样从启动器打开应用直到首页、启动页关闭（见 {@link #returningUser}）；返回首页
     */
    protected MainActivity openMain(String fid) {
        returningUser(fid);
        // Read after returningUser and before launch: a guest's welcome page closes on its own,
        // and the method waits for that.
        boolean guest = !LoginManager.getInstance().isLogin();
        WelcomeActivity welcome = launchApp();
        MainActivity main = followStartedActivity(MainActivity.class);
        if (guest) {
            // 游客的启动页随后自己关闭，它的 ViewModel 清掉时一并取消其上的请求（红点轮询就挂在它上面）
            waitUntil("启动页关闭", welcome::isDestroyed);
        }
        return main;
    }

    /** 老用户：协议已同意、权限已允许、圈子页的引导遮罩已看过、已挑过推荐论坛 fid（经应用自己的仓库存进 Room） */
    protected void returningUser(String fid) {
        // Marks the agreement dialog and the forum guide as already seen, so neither appears on
        // launch.
        SPUtils.getInstance().put(AgreementDialog.KEY_SP_AGREEMENT_OK, true);
        SPUtils.getInstance().put("KEY_SP_FORUM_SETTING_GUIDE_SHOWED", true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecommendForumInfo forum = new RecommendForumInfo();
        forum.setFid(fid);
        // Saved through the app's own repository on another thread, because Room rejects database
        // access on the main thread.
        inBackground(() -> {
            Injection.provideDemoRepository().saveSelectedRecommendForum(forum);
            return null;
        });
    }

    /** 在另一个线程里做完 work 并返回结果（Room 不许在主线程访问数据库） */
    protected static <T> T inBackground(Callable<T> work) {
        // get blocks until work finishes; an exception thrown by work arrives wrapped and is
        // rethrown as an AssertionError.
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    // ---- 屏幕上的内容 ----

    /** 页面的窗口和它弹出的对话框、浮窗的根 View，按显示的先后（最上层在最后） */
    protected static List<View> windowsOf(Activity activity) {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        // WindowManagerGlobal is a hidden class, so it is loaded and read reflectively; its mViews
        // holds the root View of every window added in the process, in the order they were added.
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(AppTestBase.class.getClassLoader(), "android.view.WindowManagerGlobal"),
                "getInstance");
        List<View> roots = ReflectionHelpers.getField(global, "mViews");
        for (View root : roots) {
            // Keeps shown roots whose context unwraps to this activity, such as its dialogs and
            // popups, and skips the decor view already added first.
            if (root != activity.getWindow().getDecorView() && activityOf(root.getContext()) == activity
                    && root.isShown()) {
                windows.add(root);
            }
        }
        return windows;
    }

    private static Activity activityOf(Context context) {
        // Dialog contexts are often wrappers around the activity, so the chain is unwrapped until
        // an Activity is found; an application context yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** 页面上（含它的对话框、浮窗）用户看得见的文字，按窗口和 View 树的顺序 */
    protected static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View window : windowsOf(activity)) {
            collectTexts(window, texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Any visibility other than VISIBLE hides the whole subtree, so its children are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out of the list.
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** 页面上显示 text 的 View（最上层的窗口优先）；没有则测试失败 */
    protected static TextView findText(Activity activity, String text) {
        List<View> windows = windowsOf(activity);
        // The top-most window is last, so scanning backwards lets a dialog's text win over the
        // same text on the page beneath it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            TextView found = findText(windows.get(i), text);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("页面上没有「" + text + "」，看得见的是 " + visibleTexts(activity));
    }

    private static TextView findText(View view, String text) {
        // isShown also checks every ancestor, so a View inside a hidden parent is not matched.
        if (!view.isShown()) {
            return null;
        }
        // The whole text must match exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * 像用户那样点一下：先把 View 滚进屏幕，再在它的中心向它所在窗口的根 View 发一次触摸（按下、抬起），由 Android 挑出接住触摸的 View。
     * View 没有大小，或触摸落在别的 View 上（接住的既不是它，也不是它的上层），测试失败
     */
    protected void click(View view) {
        assertTrue("点不到看不见的 View：" + describe(view), view.isShown());
        // Passing true asks scrolling parents to bring the view's bounds on screen at once rather
        // than by animation.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Checked from the window root, so any refresh layout still moving elsewhere in the window
        // blocks the click.
        waitUntil("页面上的列表停稳", () -> settled(view.getRootView()));
        waitOnScreen(view);
        // The centre, in the view's own coordinates.
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /**
     * 窗口里看得见的下拉刷新（SmartRefreshLayout）都已停下：刷新中、收起的动画里它自己接住触摸，不交给其中的 View，
     * 用户等列表停稳再点
     */
    private static boolean settled(View view) {
        // A hidden subtree cannot catch the touch, so it counts as settled.
        if (!view.isShown()) {
            return true;
        }
        // Any state other than None, such as refreshing or finishing, counts as moving.
        if (view instanceof SmartRefreshLayout && ((SmartRefreshLayout) view).getState() != RefreshState.None) {
            return false;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!settled(((ViewGroup) view).getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 等 view 的中心停在屏幕上，像用户等页面滑进来再点：不在屏幕上时，每一步像屏幕那样把窗口画一帧（ViewPager 的平滑滚动
     * 只在画帧时前进，Robolectric 自己不画），直到它的中心看得见、画一帧后不再移动
     */
    private void waitOnScreen(View view) {
        // A zero-sized view returns at once, and touch then fails on its size check; a view whose
        // centre is already visible needs no frames.
        if (view.getWidth() == 0 || view.getHeight() == 0 || centreVisible(view)) {
            return;
        }
        View root = view.getRootView();
        // One bitmap the size of the root window serves as the target for every frame drawn while
        // waiting.
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        waitUntil(describe(view) + " 停在屏幕上", () -> {
            // Drawing before layout could measure a position that the pending layout is about to
            // change.
            if (root.isLayoutRequested()) {
                return false; // 等这一帧排好版再画
            }
            int[] before = new int[2];
            view.getLocationInWindow(before);
            // Drawing a frame is what moves smooth scrolls forward, so the view's location is read
            // before and after it.
            root.draw(frame);
            int[] after = new int[2];
            view.getLocationInWindow(after);
            // Done once a frame leaves the view where it was and its centre is visible.
            return Arrays.equals(before, after) && centreVisible(view);
        });
    }

    private static boolean centreVisible(View view) {
        Rect visible = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // getGlobalVisibleRect clips the view by its parents; a view at (100, 200) sized 80×40
        // needs its centre (140, 220) inside that rectangle.
        return view.getGlobalVisibleRect(visible) && visible.contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    /** 在 view 里的 (x, y) 处点一下：触摸发给 view 所在窗口的根 View；接住的须是 view 或它的上层 */
    protected void touch(View view, float x, float y) {
        assertTrue("点不到没有大小的 View：" + describe(view), view.getWidth() > 0 && view.getHeight() > 0);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Converts to the root's coordinates: a view at (100, 200) touched at (40, 20) receives
        // the event at (140, 220).
        float rootX = at[0] + x;
        float rootY = at[1] + y;
        // A point outside the root would reach no View, so such a touch fails here.
        assertTrue("View 在窗口外，点不到：" + describe(view), rootX >= 0 && rootY >= 0
                && rootX < root.getWidth() && rootY < root.getHeight());
        long downTime = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, rootX, rootY, 0);
        down.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        // When the root accepts the down event, the chain of touch targets names the View that
        // took it; otherwise no View did.
        View taker = root.dispatchTouchEvent(down) ? touchTarget(root) : null;
        boolean onView = false;
        // Walks up from view through its parents; the touch counts as on view if the taker is view
        // itself or any ancestor of it.
        for (View self = view; self != null && !onView; self = self.getParent() instanceof View ? (View) self.getParent() : null) {
            onView = self == taker;
        }
        // Holding for the tap timeout makes the press register as a tap before the finger lifts.
        step(ViewConfiguration.getTapTimeout());
        // A touch that landed elsewhere is cancelled rather than lifted, so no other View performs
        // a click before the test fails.
        MotionEvent up = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(),
                onView ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL, rootX, rootY, 0);
        up.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(up);
        assertTrue("点" + describe(view) + "，触摸落在" + (taker == null ? "没有 View 接住的地方" : "别的 View 上：" + describe(taker)),
                onView);
        // Lets the click that the View posts after the up event run, together with the end of the
        // pressed state.
        step(ViewConfiguration.getPressedStateDuration());
    }

    /** 按下后接住这次触摸的 View：沿各层 ViewGroup 的触摸目标往下找 */
    private static View touchTarget(View root) {
        // Follows each ViewGroup's hidden mFirstTouchTarget down to its child; a group with no
        // target handled the touch itself and is returned.
        View view = root;
        while (view instanceof ViewGroup) {
            Object target = ReflectionHelpers.getField(view, "mFirstTouchTarget");
            if (target == null) {
                break;
            }
            view = ReflectionHelpers.getField(target, "child");
        }
        return view;
    }

    /** 失败信息里的 View：类名、id、文字、位置 */
    private static String describe(View view) {
        StringBuilder text = new StringBuilder(view.getClass().getSimpleName());
        // Uses the resource entry name when the id has one, and the bare number when the lookup
        // throws.
        if (view.getId() != View.NO_ID && view.getResources() != null) {
            try {
                text.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (android.content.res.Resources.NotFoundException e) {
                text.append(" #").append(view.getId());
            }
        }
        if (view.getTag() != null) {
            text.append(" tag=").append(view.getTag());
        }
        if (view instanceof TextView) {
            text.append("「").append(((TextView) view).getText()).append("」");
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Appends location and size, for example "TextView #title「OK」 [100,200 80×40]".
        return text.append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                .append(view.getWidth()).append('×').append(view.getHeight()).append(']').toString();
    }

    /** 点页面上显示 text 的 View */
    protected void clickText(Activity activity, String text) {
        click(findText(activity, text));
    }

    /** 最近一次吐司的文字（没有时为 null） */
    protected static String lastToast() {
        // Robolectric records toasts shown during the test; this returns the text of the most
        // recent one.
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- 登录 ----

    /**
     * 经应用自己的登录页登录替身种子里的用户（如 player01 / abc123）：打开 LoginActivity，切到账号登录，
     * 填账号密码，勾选协议，点登录，等到登录完成、登录页关闭
     */
    protected void logIn(String account, String password) {
        // An explicit intent naming LoginActivity, so launch can load its class.
        Intent intent = new Intent(app, LoginActivity.class);
        logInOn((LoginActivity) launch(intent), account, password);
    }

    /** 在打开的登录页 login 上（如应用自己打开的）切到账号登录，填账号密码，勾选协议，点登录，等到登录完成、登录页关闭 */
    protected void logInOn(LoginActivity login, String account, String password) {
        // The tab text appears only once the page has laid out its login options.
        waitUntil("登录页显示「账号登录」", () -> visibleTexts(login).contains("账号登录"));
        clickText(login, "账号登录");
        // These ids and the login string come from the app's own generated R class in this
        // package.
        EditText accountInput = login.findViewById(R.id.et_account);
        EditText passwordInput = login.findViewById(R.id.et_password_login);
        accountInput.setText(account);
        passwordInput.setText(password);
        // The first shown CheckBox on the page is taken as the agreement box that must be ticked.
        click(findFirst(login.getWindow().getDecorView(), CheckBox.class));
        clickText(login, app.getString(R.string.login));
        // Both conditions are needed: the login state is set while the page is still open, and the
        // page finishes afterwards.
        waitUntil("登录成功并关闭登录页", () -> LoginManager.getInstance().isLogin() && login.isFinishing());
        // Destroys the finished login page and resumes the page beneath it.
        step(0);
    }

    /** view 下第一个看得见的 type 类的 View（没有时为 null） */
    protected static <V extends View> V findFirst(View view, Class<V> type) {
        // A depth-first, pre-order search that returns the first shown match, checking a parent
        // before its children.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
