/*
 * Robolectric tests of the message tab: the unread counts on the top entries, the categories and
 * the tab badge; the reply, mention and like lists; system messages and their read report; and the
 * game sub-tab that binds a role and polls its chat. Most tests start at openMessages, which logs
 * in and selects the tab. List pages are followed as ContainerActivity and checked by their
 * FRAGMENT and type extras. Rows are read with rowOf, so expected lists follow the layout's child
 * order. Server data is changed or checked through standIn.state(), inside synchronized blocks
 * where the test changes it while the app may be polling.
 */
package com.obbezo.sqwy.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obbezo.sqwy.AppTestBase;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.activity.MainActivity;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.ui.main.fragment.MessageDetailListFragment;
import com.obbezo.sqwy.ui.main.fragment.minelist.MineListFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** 消息（JOBS.md G1–G6） */
public class MessageJobsTest extends AppTestBase {

    /** G1：登录后的消息 tab：回复、@、赞的未读数，消息分类和各自的未读数，消息 tab 上的总数 */
    @Test
    public void theMessageTabShowsUnreadCountsAndCategories() {
        MainActivity main = openMessages("player01", "abc123");

        waitUntil("消息分类", () -> visibleTexts(main).contains("族长消息"));
        // A category row lists its name first and its unread count after it.
        assertEquals(List.of("官方通知", "1"), rowOf(main, "官方通知"));
        assertEquals(List.of("族长消息", "1"), rowOf(main, "族长消息"));
        // The top entries put the count before the label, the reverse of category rows.
        waitUntil("顶部入口的未读数", () -> rowOf(main, "回复我的").equals(List.of("1", "回复我的")));
        assertEquals(List.of("1", "@我的"), rowOf(main, "@我的"));
        assertEquals(List.of("1", "收到的赞"), rowOf(main, "收到的赞"));
        // The tab total is the sum of the five counts above: 1 + 1 + 1 + 1 + 1 = 5.
        assertTrue("消息 tab 上的总数", textsIn(main.findViewById(R.id.home_main_tab_message)).contains("5"));
    }

    /** G2：回复我的：列出别人给我的回复；点一条打开那层楼的帖子页 */
    @Test
    public void repliesToMeListAndOpenTheReply() {
        MainActivity main = openMessages("player01", "abc123");
        // The reply list is a MineListFragment page of type reply.
        Activity list = openTop(main, "回复我的", "reply");
        waitUntil("回复列表", () -> visibleTexts(list).contains("写得太好了，已收藏！"));
        assertTrue(visibleTexts(list).contains("感谢分享，已加精"));

        clickText(list, "写得太好了，已收藏！");
        Uri page = openedWebPage();
        // Clicking a reply opens the thread page at that reply's floor; the check is on the path
        // segments 22/5002/60021.
        assertTrue(page.toString(), page.toString().contains("/22/5002/60021"));
    }

    /** G3：@我的：列出提到我的回复 */
    @Test
    public void mentionsOfMeAreListed() {
        MainActivity main = openMessages("player01", "abc123");
        Activity list = openTop(main, "@我的", "mention");
        // The mention text may be part of a longer line, so a contains match is used.
        waitUntil("@我的列表", () -> visibleTexts(list).stream().anyMatch(t -> t.contains("来帮萌新看看选哪个武魂")));
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).stream().anyMatch(t -> t.contains("莉莉安")));
    }

    /** G4：收到的赞：列出谁赞了我的帖子；点一条打开那篇帖子 */
    @Test
    public void likesReceivedListAndOpenTheThread() {
        MainActivity main = openMessages("player01", "abc123");
        Activity list = openTop(main, "收到的赞", "praise");
        waitUntil("收到的赞列表", () -> visibleTexts(list).contains("莉莉安 赞了你的帖子"));

        // The thread title, not the like line, is clicked to open the thread.
        clickText(list, "新手七天成长攻略");
        Uri page = openedWebPage();
        assertEquals("forum.example", page.getHost());
        assertTrue(page.toString(), page.toString().startsWith("https://forum.example/new_m/#/viewthread/22/5002"));
    }

    /** G5：官方通知：列出系统消息；点一条打开它的网页并向服务器报已读，分类的未读数随之清掉 */
    @Test
    public void systemMessagesOpenAndAreReportedRead() {
        MainActivity main = openMessages("player01", "abc123");
        waitUntil("消息分类", () -> visibleTexts(main).contains("官方通知"));
        clickText(main, "官方通知");
        ContainerActivity list = followStartedActivity(ContainerActivity.class);
        // System messages open in MessageDetailListFragment, not in the MineListFragment used by
        // the top entries.
        assertEquals(MessageDetailListFragment.class.getCanonicalName(), list.getIntent().getStringExtra(ContainerActivity.FRAGMENT));
        waitUntil("系统消息列表", () -> visibleTexts(list).contains("斗罗大陆H5 新服开启"));
        assertTrue(visibleTexts(list).contains("社区规范更新"));

        clickText(list, "斗罗大陆H5 新服开启");
        // The message page is a web page on the H5 host, with the message id in its query.
        Uri page = openedWebPage();
        assertEquals("h5.gamebox.example", page.getHost());
        assertEquals("7001", page.getQueryParameter("id"));
        // The read report is checked on the server's copy of message 7001, whose read flag must
        // turn true.
        waitUntil("报已读", () -> message("7001").get("read").getAsBoolean());
    }


    /** G6：游戏 tab：选两个角色之一绑定，进它的游戏聊天，看到频道的消息；频道里的新消息随轮询出现；点顶部的角色回到角色列表 */
    @Test
    public void theGameTabBindsARoleAndShowsItsChat() {
        MainActivity main = openGameRoles();
        clickText(main, "唐三");

        // The chat shows the channel's messages only after the bind succeeds.
        waitUntil("频道的聊天消息", () -> visibleTexts(main).contains("公会战今晚九点集合"));
        assertTrue(visibleTexts(main).contains("斗罗大陆H5 - S1 史莱克"));
        // With no new messages the counter line is hidden, not shown as zero.
        assertFalse("没有新消息时不显示新消息条数", visibleTexts(main).contains("0条新消息"));
        // The bind is recorded on the server as the user's first binding, with the role name.
        assertEquals("唐三", standIn.state().userByAccount("player01").bindings.get(0).get("role_name").getAsString());
        // The lock is taken on the same state object while appending, so the app's polling is not
        // reading the message list mid-change.
        synchronized (standIn.state()) {
            // JsonParser.parseString is lenient, so the unquoted names and single-quoted values
            // are accepted.
            standIn.state().chat.get("dldl").getAsJsonArray("messages").add(JsonParser.parseString(
                    "{ID:'5', ACTOR:'小舞', TO_ACTOR:'', CONTENT:'魂兽来了', CHANNEL:'1', CHAT_TIME:'2024-12-31 20:10:00', SID:'1'}"));
        }
        // 30 s of test time covers one 20 s poll.
        waitUntil("轮询（每 20 秒）取到的新消息", 30_000, () -> visibleTexts(main).contains("魂兽来了"));

        // 顶部显示当前角色，点它回到角色列表
        assertEquals(List.of("唐三", "斗罗大陆H5 - S1 史莱克"), rowOf(main, "唐三"));
        // Clicking the current role at the top leaves the chat for the role list.
        clickText(main, "唐三");
        // Back on the role list, the other role shows again and the chat message is gone.
        waitUntil("回到角色列表", () -> visibleTexts(main).contains(app.getString(R.string.message_game_query_more_role))
                && visibleTexts(main).contains("刀刀烈火") && !visibleTexts(main).contains("魂兽来了"));
    }

    /** G6：绑定失败（服务器上已没有这个角色）时提示原因，仍留在角色列表，不进聊天 */
    @Test
    public void aFailedBindSaysWhy() {
        MainActivity main = openGameRoles();
        synchronized (standIn.state()) {
            // The role at index 1 is removed on the server before it is clicked, so the bind
            // request names a role that no longer exists.
            standIn.state().userByAccount("player01").roles.remove(1);
        }
        clickText(main, "刀刀烈火");

        waitUntil("绑定失败的提示", () -> "绑定失败：角色不存在[-1]".equals(lastToast()));
        assertTrue(visibleTexts(main).contains("唐三"));
        // A failed bind leaves no binding on the server.
        assertTrue(standIn.state().userByAccount("player01").bindings.isEmpty());
    }

    /** 规则：游客点消息 tab 先要登录，登录后回到首页的消息 tab */
    @Test
    public void aGuestLogsInBeforeSeeingMessages() {
        MainActivity main = openMain("2");
        // A guest tapping the message tab is sent to LoginActivity, which is followed and logged
        // in on.
        clickText(main, "消息");
        logInOn(followStartedActivity(LoginActivity.class), "player01", "abc123");

        // After login the main page must be on top again and already show the message categories.
        waitUntil("登录后回到消息 tab", () -> topActivity() == main && visibleTexts(main).contains("官方通知"));
        assertTrue(LoginManager.getInstance().isLogin());
        // The message tab is the selected tab, not only the visible content.
        assertTrue(main.findViewById(R.id.home_main_tab_message).isSelected());
    }

    /** 规则：点开回复我的，它的红点和消息 tab 上的数随之减掉，服务器把这些回复记为已读 */
    @Test
    public void openingRepliesClearsTheirRedPoint() {
        MainActivity main = openMessages("player01", "abc123");
        waitUntil("未读数", () -> rowOf(main, "回复我的").equals(List.of("1", "回复我的")));
        Activity list = openTop(main, "回复我的", "reply");
        waitUntil("回复列表", () -> visibleTexts(list).contains("写得太好了，已收藏！"));
        // Going back from the list is what makes the message page refresh its counts.
        list.onBackPressed();

        waitUntil("回到消息页", () -> topActivity() == main);
        // The count has gone, so the row holds only the label.
        assertEquals(List.of("回复我的"), rowOf(main, "回复我的"));
        // The tab total drops by the one reply, from 5 to 4.
        assertTrue(textsIn(main.findViewById(R.id.home_main_tab_message)).contains("4"));
        // Every reply of player01 on the server is marked read, has_read "1".
        assertTrue(standIn.state().userByAccount("player01").replies.stream()
                .allMatch(reply -> "1".equals(reply.get("has_read").getAsString())));
    }

    /** 规则：没有消息时，列表页显示空页提示 */
    @Test
    public void emptyMessageListsSayTheyAreEmpty() {
        // lily88 has no replies or chief messages on the server, so both lists show the empty-page
        // text.
        MainActivity main = openMessages("lily88", "lily2024");
        Activity replies = openTop(main, "回复我的", "reply");
        // The empty text is read from the app's string resource, so a wording change does not
        // break the test.
        waitUntil("回复我的为空", () -> visibleTexts(replies).contains(app.getString(R.string.data_empty_load_no_data_empty)));
        replies.onBackPressed();

        waitUntil("消息分类", () -> topActivity() == main && visibleTexts(main).contains("族长消息"));
        clickText(main, "族长消息");
        // Category pages are followed as ContainerActivity like the top entries.
        ContainerActivity managerMessages = followStartedActivity(ContainerActivity.class);
        waitUntil("族长消息为空", () -> visibleTexts(managerMessages).contains(app.getString(R.string.data_empty_load_no_data_empty)));
    }

    // ---- helpers ----

    /** 打开首页，以 account 登录，进消息 tab */
    private MainActivity openMessages(String account, String password) {
        MainActivity main = openMain("2");
        logIn(account, password);
        // The tab is clicked right after login; callers wait for the content they need.
        clickText(main, "消息");
        return main;
    }

    /** player01 登录后进消息 ▸ 游戏，等最近玩过的角色列出来 */
    private MainActivity openGameRoles() {
        MainActivity main = openMessages("player01", "abc123");
        // The categories are awaited first, so the game sub-tab is clicked on a loaded page.
        waitUntil("消息分类", () -> visibleTexts(main).contains("族长消息"));
        clickText(main, "游戏");
        // Roles are listed once a known role name is visible.
        waitUntil("最近玩过的角色", () -> visibleTexts(main).contains("刀刀烈火"));
        return main;
    }

    /** 点消息页顶部的入口 name，返回打开的我的列表页（type） */
    private Activity openTop(MainActivity main, String name, String type) {
        // The entry may appear only after the counts load, so it is awaited before clicking.
        waitUntil("顶部入口", () -> visibleTexts(main).contains(name));
        clickText(main, name);
        ContainerActivity list = followStartedActivity(ContainerActivity.class);
        // The list page must host MineListFragment and carry the requested type in its bundle.
        assertEquals(MineListFragment.class.getCanonicalName(), list.getIntent().getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals(type, list.getIntent().getBundleExtra(ContainerActivity.BUNDLE).getString("type"));
        return list;
    }

    /** 应用打开的网页（CommonWebViewFragment）的地址 */
    private Uri openedWebPage() {
        Intent page = nextStartedIntent();
        // Only the FRAGMENT extra is checked, not the target activity class.
        assertEquals(CommonWebViewFragment.class.getCanonicalName(), page.getStringExtra(ContainerActivity.FRAGMENT));
        return Uri.parse(page.getBundleExtra(ContainerActivity.BUNDLE).getString("KEY_URL"));
    }

    private JsonObject message(String id) {
        // Searches player01's server messages by id, comparing the id as a string.
        for (JsonObject m : standIn.state().userByAccount("player01").messages) {
            if (id.equals(m.get("id").getAsString())) {
                return m;
            }
        }
        // A missing id throws AssertionError naming the id instead of returning null.
        throw new AssertionError("no message " + id);
    }

    /** 显示 text 的那一行（它的父 View）里看得见的文字 */
    private static List<String> rowOf(Activity activity, String text) {
        // The row is the direct parent of the matched label, so texts from siblings deeper than
        // that parent are included but texts from the grandparent are not.
        return textsIn((View) findText(activity, text).getParent());
    }

    /**
     * Texts are returned in depth-first child order, the order the row assertions compare against.
     */
    private static List<String> textsIn(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped with its whole subtree. Only the view's own flag
        // is checked, so hidden ancestors above the starting view are not seen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out, so a blank count does not add "" to the row.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
