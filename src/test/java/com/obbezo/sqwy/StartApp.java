/*
 * Walks the app through a first launch inside Robolectric with native graphics, narrating each
 * step. start() launches the welcome screen, accepts the agreement dialog, grants two permission
 * requests, picks a forum, closes a guide overlay on the main screen, and then clicks each bottom
 * tab. At each notable screen, show() prints the activity, its visible fragments, extra windows
 * and visible texts, and then screenshot() paints those windows into a numbered PNG. screenCount
 * is the only state shared between calls, and it gives the files their running prefixes.
 */
package com.obbezo.sqwy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.main.activity.MainActivity;
import com.obbezo.sqwy.ui.main.activity.RecommendForumActivity;
import com.obbezo.sqwy.ui.main.activity.WelcomeActivity;
import com.obbezo.sqwy.ui.main.dialog.AgreementDialog;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用的启动：起替身服务器，在 Robolectric 里像用户第一次打开应用那样从启动页 WelcomeActivity 走到 MainActivity，
 * 再打开 MainActivity 的每个 tab；首次打开要用户点的地方（用户协议、系统权限、挑一个论坛、引导遮罩）它替用户点并说出来，
 * 每一屏打印页面、Fragment 和看得见的文字，截图存到 target/screens/。
 * <pre>mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false</pre>
 * （类名不合 surefire 的 *Test，平常的 mvn test 不运行它）
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {
    /**
     * A relative path, so the screenshots land under the runner's working directory. start()
     * creates it before the first show() writes into it.
     */
    private static final File SCREENS = new File("target/screens");
    /**
     * show() increments this before building the file name, so the first screen is 01. Past 99 the
     * prefix grows to three digits.
     */
    private int screenCount;

    @Test
    public void start() throws IOException {
        say("替身服务器：" + standIn.url() + "（应用经系统属性 sqwy.server 连到它）");
        SCREENS.mkdirs();
        org.robolectric.util.ReflectionHelpers.setField(standIn, "verbose", true);

        say("从启动器打开应用");
        WelcomeActivity welcome = launchApp();
        // Both checks are needed. The latest dialog can be an AgreementDialog that was already
        // dismissed, so isShowing() confirms it is on screen before it is captured and clicked.
        waitUntil("弹出用户协议", () -> ShadowDialog.getLatestDialog() instanceof AgreementDialog
                && ShadowDialog.getLatestDialog().isShowing());
        show(welcome, "用户协议");
        say("首次打开：用户协议弹窗，点「同意」");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));

        // Phone first, then storage, the same order StartJobsTest asserts. The 300 ms pause lets
        // each request come up before show() captures it and answerPermissionRequest grants it.
        for (String permission : new String[]{"电话权限", "存储权限"}) {
            letTimePass(300);
            show(welcome, permission);
            String[] asked = answerPermissionRequest(welcome, true);
            say("首次打开：系统申请" + permission + "（" + String.join("、", asked) + "），点「允许」");
        }

        // After the permission steps, the welcome screen starts RecommendForumActivity. The 2000
        // ms pause gives its list time to load before it is polled.
        RecommendForumActivity recommend = followStartedActivity(RecommendForumActivity.class);
        letTimePass(2000);
        waitUntil("推荐论坛页显示论坛", () -> visibleTexts(recommend).contains("斗罗大陆"));
        show(recommend, "推荐论坛");
        say("首次打开：推荐论坛页，挑一个论坛「斗罗大陆」");
        // Tapping the forum name is what leads on to MainActivity, which the next line picks up.
        clickText(recommend, "斗罗大陆");

        MainActivity main = followStartedActivity(MainActivity.class);
        waitUntil("圈子 tab 显示替身服务器的论坛", () -> visibleTexts(main).contains("斗罗大陆"));
        show(main, "圈子");
        say("首次打开：圈子页盖着论坛设置的引导遮罩，点一下关闭");
        clickText(main, "点击这里设置常逛的论坛");

        String[] tabs = {"发现", "助手", "消息", "我的"};
        for (String tab : tabs) {
            say("点底部 tab「" + tab + "」");
            clickText(main, tab);
            // For a guest, the messages tab starts LoginActivity instead of switching the page.
            // That screen is captured, closed with back, and the loop goes on once MainActivity is
            // on top again, skipping the 1000 ms wait and the main-screen capture.
            if ("消息".equals(tab)) {
                LoginActivity login = followStartedActivity(LoginActivity.class);
                say("「消息」要先登录：游客点它打开登录页");
                show(login, "消息-登录");
                say("在登录页按返回");
                login.onBackPressed();
                waitUntil("回到首页", () -> topActivity() == main);
                continue;
            }
            letTimePass(1000);
            show(main, tab);
        }
        say("启动完成，截图在 " + SCREENS.getAbsolutePath());
    }

    /**
     * Narration goes to standard output with a '>> ' prefix, which keeps it apart from the '---- '
     * blocks that show() prints.
     */
    private static void say(String line) {
        System.out.println(">> " + line);
    }

    /** 打印这一屏（页面、显示中的 Fragment、弹窗、看得见的文字）并截图 */
    private void show(Activity activity, String name) throws IOException {
        // The 200 ms pause lets posted work and layout settle, so the printed texts and the image
        // agree.
        letTimePass(200);
        screenCount++;
        // The first entry is treated as the activity's own window and the rest as windows above
        // it. subList(1, ...) needs the list to be non-empty, or it throws.
        List<View> windows = windowsOf(activity);
        StringBuilder head = new StringBuilder(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            List<String> fragments = new ArrayList<>();
            // Collects only visible fragments, nested children included. The header then reads as
            // the activity name followed by a bracketed list of names.
            collectFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), fragments);
            if (!fragments.isEmpty()) {
                head.append(" ").append(fragments);
            }
        }
        for (View window : windows.subList(1, windows.size())) {
            head.append(" + 窗口 ").append(window.getClass().getSimpleName());
        }
        // With screenCount 3 and name 发现, the file is 03-发现.png. The name goes in unchanged, so it
        // must not contain a path separator.
        File png = new File(SCREENS, String.format("%02d-%s.png", screenCount, name));
        System.out.println("---- 第 " + screenCount + " 屏「" + name + "」：" + head);
        System.out.println("     文字：" + visibleTexts(activity));
        System.out.println("     截图：" + png.getPath());
        // Try-with-resources closes the stream even if compress throws. The quality value 100 does
        // not affect PNG, which is lossless.
        try (OutputStream out = new FileOutputStream(png)) {
            screenshot(activity, windows).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first: a visible fragment is named before its visible children. A hidden fragment's
     * whole subtree is skipped, whatever its children report.
     */
    private static void collectFragments(List<Fragment> fragments, List<String> names) {
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                names.add(fragment.getClass().getSimpleName());
                collectFragments(fragment.getChildFragmentManager().getFragments(), names);
            }
        }
    }

    /** 把页面的窗口和它上面的弹窗依次画进一张屏幕大小的图 */
    private static Bitmap screenshot(Activity activity, List<View> windows) {
        // The bitmap is the display size in pixels; anything drawn outside it is clipped.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        Rect screen = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(screen.width(), screen.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painted white first, so areas that no window covers do not come out transparent in the
        // PNG.
        canvas.drawColor(Color.WHITE);
        for (View window : windows) {
            // A window never laid out (zero width or height) is measured and laid out at full
            // screen size so that draw() has bounds. Windows already laid out keep their own size.
            if (window.getWidth() == 0 || window.getHeight() == 0) {
                window.measure(View.MeasureSpec.makeMeasureSpec(screen.width(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(screen.height(), View.MeasureSpec.EXACTLY));
                window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            }
            Rect at = new Rect();
            // Only windows with WindowManager.LayoutParams get dimming and placement. Any other
            // window keeps an empty rect and is drawn at the top-left corner.
            if (window.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                // Dimming darkens everything painted so far, meaning the windows beneath this one.
                // A dimAmount of 0.6 gives alpha (int)(0.6*255) = 153 of black.
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
                }
                // Gravity 0 is treated as top-start. Example: a 600x400 dialog with CENTER on a
                // 1080x1920 screen gets at = (240, 760, 840, 1160), then shifted by params.x and
                // params.y.
                Gravity.apply(params.gravity == 0 ? Gravity.TOP | Gravity.START : params.gravity,
                        window.getWidth(), window.getHeight(), screen, params.x, params.y, at);
            }
            // save/restore around translate keeps one window's offset from adding onto the next
            // one's.
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
