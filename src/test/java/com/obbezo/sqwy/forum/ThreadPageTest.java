/*
 * Opens threads from the forum list and works the follow button in the thread page's top bar,
 * checking the server's follow list after each change. pageCalls sends the same JS bridge calls a
 * forum web page would, and ThreadMediaTest reuses it. openThread reports the page as a thread
 * view, lets 100 ms pass, and then scrolls the web view down by 600 px.
 */
package com.obbezo.sqwy.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** C5 打开帖子、在顶栏关注作者（含关注两次、取消关注） */
public class ThreadPageTest extends ForumTests {

    /** 帖子网页像真正的论坛页那样经 JS 接口 GameJsApi 调原生 */
    static void pageCalls(Activity page, String method, String json) {
        // The page must contain the WebView wv_main_common.
        WebView web = page.findViewById(R.id.wv_main_common);
        // Robolectric's WebView shadow keeps objects added with addJavascriptInterface by name, so
        // this returns the object the page itself would call.
        Object bridge = shadowOf(web).getJavascriptInterface("GameJsApi");
        // The bridge is called by reflection as call(method, json), with both arguments typed as
        // String, so this code does not need the bridge's class.
        ReflectionHelpers.callInstanceMethod(bridge, "call", ReflectionHelpers.ClassParameter.from(String.class, method),
                ReflectionHelpers.ClassParameter.from(String.class, json));
    }

    /** 从圈子页点帖子卡片打开帖子页，网页报告“帖子详情”并被往下滚 */
    private ContainerActivity openThread(MainActivity main, String subject) {
        waitUntil("列表显示帖子", () -> currentSection(main) != null && textsIn(currentSection(main).getView()).contains(subject));
        click(textIn(currentSection(main).getView(), subject));
        ContainerActivity page = followStartedActivity(ContainerActivity.class);
        pageCalls(page, "jsCallNative", "{\"code\":\"105\",\"webtype\":\"viewthread\"}");
        // Letting 100 ms pass gives the app time to handle the 105 report before the scroll.
        letTimePass(100);
        page.<WebView>findViewById(R.id.wv_main_common).scrollTo(0, 600);
        return page;
    }

    @Test
    public void threadHeaderShowsAuthorAndFollows() {
        MainActivity main = openMainAs("player01", "2");
        waitUntil("论坛首页显示栏目", () -> currentSection(main) != null);
        clickText(main, "官方公告");
        ContainerActivity page = openThread(main, "【公告】斗罗大陆H5 新服开启");
        assertTrue(shadowOf((WebView) page.findViewById(R.id.wv_main_common)).getLastLoadedUrl()
                .startsWith("https://forum.example/new_m/#/viewthread/23/5001"));
        waitUntil("顶栏显示作者和关注", () -> visibleTexts(page).containsAll(Arrays.asList("官方小助手", app.getString(R.string.to_follow))));

        clickText(page, app.getString(R.string.to_follow));
        waitUntil("显示已关注", () -> visibleTexts(page).contains(app.getString(R.string.has_followed)));
        assertTrue(standIn.state().userByAccount("player01").follows.contains("10003"));
    }

    @Test
    public void unfollowAndFollowTwice() {
        MainActivity main = openMainAs("player01", "2");
        ContainerActivity page = openThread(main, "武魂觉醒选哪个？");
        waitUntil("顶栏显示已关注", () -> visibleTexts(page).containsAll(Arrays.asList("莉莉安", app.getString(R.string.has_followed))));

        clickText(page, app.getString(R.string.has_followed));
        waitUntil("取消关注", () -> visibleTexts(page).contains(app.getString(R.string.to_follow)));
        // player01 follows 10002 at the start, so the first tap unfollows.
        assertFalse(standIn.state().userByAccount("player01").follows.contains("10002"));

        // The follow is restored on the server only. The app's next follow request then meets an
        // existing follow, and the server's -1 error is shown in the toast.
        standIn.state().userByAccount("player01").follows.add("10002");
        clickText(page, app.getString(R.string.to_follow));
        waitUntil("已关注过的提示", () -> " 你已经关注了该用户（-1）".equals(lastToast()));
    }
}
