/*
 * UI tests for the lists reached from the 「我的」 tab: own posts and comments, browsing history,
 * favourites, follows, fans and forum levels. Each test starts from openMine in MineTestBase and
 * opens one page with open(). It waits on visible texts, then checks either the next started
 * Intent or the server record that player01() reads. Tests that change data check both the screen
 * and the State.User, so the list and the server have to agree.
 */
package com.obbezo.sqwy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.activity.MainActivity;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.ContainerActivity;
import sqwy.server.State;

public class MineListsTest extends MineTestBase {

    /**
     * Looks the record up again on each call, and tests call it only after the UI action, so the
     * check reflects what the app sent.
     */
    private State.User player01() {
        return standIn.state().userByAccount("player01");
    }

    /** H7：个人主页的帖子栏列出自己的帖子 */
    @Test
    public void myPosts() {
        MainActivity main = openMine();
        ContainerActivity page = open(main, "个人主页");
        // 帖子栏一屏放不下所有帖子：像用户往上划那样把帖子栏往下滚，记下滚过的帖子
        RecyclerView posts = page.findViewById(R.id.rv_mine_list);
        // Texts seen across all scroll steps are kept, because posts scrolled past leave the
        // screen and a single visibleTexts check would miss them.
        Set<String> seen = new HashSet<>();
        waitUntil("帖子栏显示我的帖子", () -> {
            seen.addAll(visibleTexts(page));
            // Scrolls half the list height per check so consecutive views overlap and no post
            // falls between two checks; e.g. a 1000 px list moves 500 px each time.
            posts.scrollBy(0, posts.getHeight() / 2);
            return seen.containsAll(List.of("新手七天成长攻略", "装备合成表（持续更新）"));
        });
        // Checked against everything collected while scrolling, so this thread must not appear
        // anywhere in the scrolled range, not just on the last screen; the whole set is the
        // failure message.
        assertFalse(seen.toString(), seen.contains("武魂觉醒选哪个？"));
    }

    /** H8：个人主页 ▸ 评论栏列出自己的评论 */
    @Test
    public void myComments() {
        MainActivity main = openMine();
        ContainerActivity page = open(main, "个人主页");
        // Waits for the tab label before clicking it, so the click is not attempted before the
        // page has drawn its tabs.
        waitUntil("个人主页显示评论栏", () -> visibleTexts(page).contains("[评论]"));
        clickText(page, "[评论]");
        waitUntil("评论栏显示我的评论", () -> visibleTexts(page).contains("我选蓝银草，后期很强"));
    }

    /** H9：浏览记录列出看过的帖子，点一条打开帖子的网页 */
    @Test
    public void historyListedAndOpensThread() {
        MainActivity main = openMine();
        ContainerActivity history = open(main, "浏览记录");
        waitUntil("显示浏览记录", () -> visibleTexts(history).contains("【公告】斗罗大陆H5 新服开启"));
        clickText(history, "【公告】斗罗大陆H5 新服开启");
        // The tapped row starts a page hosting CommonWebViewFragment: the fragment class name
        // travels in the "fragment" extra and the address in the "bundle" extra under KEY_URL.
        Intent web = nextStartedIntent();
        assertEquals(CommonWebViewFragment.class.getCanonicalName(), web.getStringExtra("fragment"));
        String url = web.getBundleExtra("bundle").getString("KEY_URL");
        // Only the prefix is checked, so whatever the app appends after the thread path does not
        // break the test; the URL itself is the failure message.
        assertTrue(url, url.startsWith("https://forum.demo-games.example/new_m/#/viewthread/23/5001"));
    }

    /** H9 规则：清空浏览记录并确认后列表为空，服务器的记录也清空 */
    @Test
    public void clearingHistoryEmptiesList() {
        MainActivity main = openMine();
        ContainerActivity history = open(main, "浏览记录");
        waitUntil("显示浏览记录", () -> visibleTexts(history).contains("【公告】斗罗大陆H5 新服开启"));
        // 「清空」 opens a confirmation and 「完成」 confirms it.
        clickText(history, "清空");
        clickText(history, "完成");
        waitUntil("列表清空", () -> !visibleTexts(history).contains("【公告】斗罗大陆H5 新服开启"));
        // The server record is checked as well, since an empty list on screen alone would not
        // prove the clear reached the server.
        assertTrue(player01().history.isEmpty());
    }

    /** H10：我的收藏列出收藏的帖子 */
    @Test
    public void favoritesListed() {
        MainActivity main = openMine();
        ContainerActivity favorites = open(main, "我的收藏");
        waitUntil("显示收藏", () -> visibleTexts(favorites).contains("攻城战心得分享"));
    }

    /** H11：关注页的用户栏列出关注的人，话题栏列出关注的话题 */
    @Test
    public void followedUsersAndTopics() {
        MainActivity main = openMine();
        ContainerActivity follow = open(main, "关注");
        waitUntil("用户栏显示关注的人", () -> visibleTexts(follow).contains("莉莉安"));
        // Switches to the topics tab; the users tab is the one checked on opening.
        clickText(follow, "话题");
        waitUntil("话题栏显示关注的话题", () -> visibleTexts(follow).contains("新手攻略"));
    }

    /** H11 规则：在粉丝列表里对互相关注的粉丝取消关注，按钮变为回关，服务器上不再关注 */
    @Test
    public void unfollowFromFansList() {
        MainActivity main = openMine();
        ContainerActivity fans = open(main, "粉丝");
        // Both texts must be present, because 「互相关注」 is the button on the mutual fan's row and is
        // what gets clicked next.
        waitUntil("显示粉丝", () -> visibleTexts(fans).contains("莉莉安") && visibleTexts(fans).contains("互相关注"));
        clickText(fans, "互相关注");
        clickText(fans, "完成");
        waitUntil("按钮变为回关", () -> visibleTexts(fans).contains("回关"));
        // After the confirmed unfollow, the id 10002 must be gone from player01's follows on the
        // server.
        assertFalse(player01().follows.contains("10002"));
    }

    /** H12：我的论坛 ▸ 更多，列出各论坛的等级，点一个打开它的等级页 */
    @Test
    public void forumLevelsListed() {
        MainActivity main = openMine();
        ContainerActivity levels = open(main, "更多");
        waitUntil("显示论坛等级", () -> visibleTexts(levels).containsAll(List.of("斗罗大陆", "一刀传世")));
        // 点一个论坛：打开它的等级网页
        clickText(levels, "一刀传世");
        Intent web = nextStartedIntent();
        assertEquals(CommonWebViewFragment.class.getCanonicalName(), web.getStringExtra("fragment"));
        String url = web.getBundleExtra("bundle").getString("KEY_URL");
        assertTrue(url, url.startsWith("https://luntan.gameportal.example/new_m/#/level/3"));
    }
}
