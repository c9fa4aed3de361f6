/*
 * Shared helpers for forum UI tests: opening the app as a returning user, finding the current
 * forum and section fragments through nested ViewPagers, and searching the view tree for shown
 * text. currentForum reads the main forum pager, and currentSection then looks inside that forum
 * fragment's own pager. Both return null until the fragments and their views exist, so callers
 * poll them with waitUntil. Text lookups skip views that are not shown, so only what a user could
 * see is matched. The tall h3000dp screen lets the lists lay out far enough for these searches to
 * reach them.
 */
package com.obbezo.sqwy.forum;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obbezo.sqwy.AppTestBase;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.BackgroundChangeView;
import com.obbezo.sqwy.ui.main.activity.MainActivity;
import com.obbezo.sqwy.ui.main.fragment.BBSForumFragment;
import com.obbezo.sqwy.ui.main.fragment.BBSInfoListFragment;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.ui.login.LoginManager;

import me.goldze.mvvmhabit.utils.SPUtils;
import sqwy.server.State.User;

import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 论坛测试共用的小工具：找当前的论坛、栏目、文字，以老用户身份打开应用。屏幕取得高（h3000dp），让论坛首页下方的帖子列表整个排出来、看得见
 */
@Config(qualifiers = "h3000dp")
abstract class ForumTests extends AppTestBase {


    /**
     * 像上次登录过的用户那样打开应用到首页：替身记着该用户的登录凭证，应用存着它（SP KEY_USER），
     * 启动时应用自己自动登录（check_pst）并同步论坛资料
     */
    MainActivity openMainAs(String account, String fid) {
        // The account must exist in the server state. Its uid is used to build a token, and the
        // server maps that token back to the same user.
        User user = standIn.state().userByAccount(account);
        String token = "pst-" + user.uid;
        standIn.state().tokens.put(token, user.uid);
        // The same token goes into KEY_USER before openMain, so the app finds a saved login at
        // startup and checks it on its own.
        SPUtils.getInstance().put("KEY_USER", "{\"app_pst\":\"" + token + "\",\"userinfo\":{\"uid\":\""
                + user.uid + "\",\"login_account\":\"" + account + "\"}}");
        MainActivity main = openMain(fid);
        // Login counts as finished once the app's login user reports a non-empty member uid.
        waitUntil("自动登录", () -> LoginManager.getInstance().getLoginUser().getUserInfo().getMemberUid() != null
                && !LoginManager.getInstance().getLoginUser().getUserInfo().getMemberUid().isEmpty());
        return main;
    }

    /** 跳过应用打开的系统页面（没有指明组件的 Intent，如通知设置），返回它们 */
    List<Intent> skipSystemPages() {
        List<Intent> skipped = new ArrayList<>();
        // Waiting for at least one started activity first keeps the loop below from returning an
        // empty list just because the app has not started anything yet.
        waitUntil("打开新页面", () -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        // Intents without a component are system pages such as notification settings. The loop
        // stops at the first intent that has a component and leaves it for followStartedActivity
        // or nextStartedIntent.
        while (org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null
                && org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity().getComponent() == null) {
            skipped.add(org.robolectric.Shadows.shadowOf(app).getNextStartedActivity());
        }
        return skipped;
    }

    void waitForText(Activity activity, String text) {
        waitUntil("显示「" + text + "」", () -> visibleTexts(activity).contains(text));
    }

    /** ViewPager（id 为 pagerId，在 root 下）当前页的 Fragment */
    static Fragment currentPage(View root, int pagerId) {
        ViewPager pager = root.findViewById(pagerId);
        // A missing pager, a missing adapter or an empty adapter gives null instead of an
        // exception, so waitUntil can keep polling.
        if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() == 0) return null;
        // The cast requires the pager's adapter to be a FragmentPagerAdapter.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** 圈子页当前的论坛首页 */
    static BBSForumFragment currentForum(Activity main) {
        return (BBSForumFragment) currentPage(main.getWindow().getDecorView(), R.id.vp_bbs_main_forum);
    }

    /** 当前论坛首页里当前栏目的帖子列表 */
    static BBSInfoListFragment currentSection(Activity main) {
        BBSForumFragment forum = currentForum(main);
        // The section pager (view_pager) sits inside the forum fragment's view, so it is searched
        // there and not in the activity.
        return forum == null || forum.getView() == null ? null : (BBSInfoListFragment) currentPage(forum.getView(), R.id.view_pager);
    }

    /** root 下用户看得见的文字 */
    static List<String> textsIn(View root) {
        List<String> texts = new ArrayList<>();
        if (root != null) collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view ends the walk for its whole subtree.
        if (!view.isShown()) return;
        // Empty TextViews are skipped, so the list holds only readable text, in depth-first layout
        // order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** root 下显示 text 的 View；没有则测试失败 */
    static TextView textIn(View root, String text) {
        TextView found = findIn(root, text);
        if (found == null) throw new AssertionError("没有「" + text + "」，看得见的是 " + textsIn(root));
        return found;
    }

    private static TextView findIn(View view, String text) {
        if (!view.isShown()) return null;
        // Matches the exact whole text, not a substring, and the first match in depth-first order
        // wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** root 下第一个看得见的 type 类的 View；没有则测试失败 */
    static <V extends View> V viewIn(View root, Class<V> type) {
        V found = findFirst(root, type);
        if (found == null) throw new AssertionError("没有 " + type.getSimpleName() + "，看得见的文字是 " + textsIn(root));
        return found;
    }

    /** 列表里显示 text 的那一项（帖子卡片等）：text 往上直到列表的直接子 View */
    static View itemOf(View root, String text) {
        View view = textIn(root, text);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    void clickIn(View root, String text) {
        click(textIn(root, text));
    }

    /** 应用打开的下一个网页（CommonWebViewFragment）的参数 */
    Bundle nextWebPage() {
        Intent intent = nextStartedIntent();
        // The next started intent must name CommonWebViewFragment in its "fragment" extra. Its
        // "bundle" extra carries the page arguments, such as KEY_TID or KEY_URL.
        assertEquals(CommonWebViewFragment.class.getCanonicalName(), intent.getStringExtra("fragment"));
        return intent.getBundleExtra("bundle");
    }

    /** 圈子页论坛标签的 fid，按标签顺序 */
    static List<String> forumTabs(Activity main) {
        TabLayout tabs = main.findViewById(R.id.tab_bbs_main_order);
        List<String> fids = new ArrayList<>();
        for (int i = 0; tabs != null && i < tabs.getTabCount(); i++) {
            // Each tab's custom view is a BackgroundChangeView that holds the forum info the fid
            // is read from. Tabs without a custom view are left out.
            BackgroundChangeView view = (BackgroundChangeView) tabs.getTabAt(i).getCustomView();
            if (view != null) fids.add(view.getBbsGameInfo().getFid());
        }
        return fids;
    }
}
