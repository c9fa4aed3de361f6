/*
 * Exercises forum 2's section thread list: what the combined feed and the list show, changing the
 * sort order, following an author from a card, and liking, unliking and read counts.
 * waitForSection polls until the current section shows every given text and returns its view, and
 * card narrows searches to one thread row. Each action is checked both on screen and in the server
 * state.
 */
package com.obbezo.sqwy.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.Injection;
import com.obbezo.sqwy.ui.main.activity.MainActivity;

import org.junit.Test;

import java.util.Arrays;

import me.goldze.mvvmhabit.utils.SPUtils;

/** C4 帖子列表；C6 从列表关注作者；C7 点赞、取消点赞、浏览数 */
public class ThreadListTest extends ForumTests {

    private View waitForSection(MainActivity main, String... texts) {
        waitUntil("栏目列表显示" + Arrays.toString(texts), () -> currentSection(main) != null
                && textsIn(currentSection(main).getView()).containsAll(Arrays.asList(texts)));
        return currentSection(main).getView();
    }

    /** 列表里标题为 subject 的帖子卡片 */
    private static View card(View section, String subject) {
        return itemOf(section, subject);
    }

    @Test
    public void sectionShowsFlowAndThreadsAndKeepsSort() {
        MainActivity main = openMain("2");
        View section = waitForSection(main, "【公告】斗罗大陆H5 新服开启", "新手攻略", "全部帖子", "武魂觉醒选哪个？", "今日份的签到打卡");
        // The guide thread is expected to show only after switching to the 攻略心得 tab, at the end of
        // this test.
        assertFalse(textsIn(section).contains("新手七天成长攻略"));
        // The repository query runs through inBackground. Two rows for tids 5003 and 5004 show
        // that both loaded threads reached the app's repository.
        assertEquals(2, (int) inBackground(() -> Injection.provideDemoRepository().queryBbsItemsByTid(Arrays.asList("5003", "5004"), "publishTime").size()));

        // The sort button is searched only in the row holding "全部帖子". Its current label is the
        // latest-publish sort.
        clickIn((View) textIn(section, "全部帖子").getParent(), app.getString(R.string.bbs_sort_type_latest_publish));
        waitForText(main, app.getString(R.string.bbs_sort_type_latest_reply));
        clickText(main, app.getString(R.string.bbs_sort_type_latest_reply));
        waitForSection(main, app.getString(R.string.bbs_sort_type_latest_reply));
        // The chosen sort is saved as reply_time under KEY_SP_BBS_GAME_NAME_2-21.
        assertEquals("reply_time", SPUtils.getInstance().getString("KEY_SP_BBS_GAME_NAME_2-21"));

        clickText(main, "攻略心得");
        waitForSection(main, "新手七天成长攻略");
    }

    @Test
    public void followAuthorFromList() {
        MainActivity main = openMainAs("player01", "2");
        waitForSection(main, "武魂觉醒选哪个？");
        clickText(main, "官方公告");
        View section = waitForSection(main, "【公告】斗罗大陆H5 新服开启", "官方小助手");
        click(textIn(card(section, "【公告】斗罗大陆H5 新服开启"), app.getString(R.string.follow)));

        // Waiting for the success toast makes sure the follow request finished before the server
        // state is checked.
        waitUntil("关注成功", () -> app.getString(R.string.follow_success).equals(lastToast()));
        assertTrue(standIn.state().userByAccount("player01").follows.contains("10003"));
        waitUntil("卡片不再显示关注", () -> !textsIn(card(currentSection(main).getView(), "【公告】斗罗大陆H5 新服开启"))
                .contains(app.getString(R.string.follow)));
    }

    @Test
    public void likeUnlikeAndReadCount() {
        MainActivity main = openMainAs("player01", "2");
        View section = waitForSection(main, "武魂觉醒选哪个？");
        View card = card(section, "武魂觉醒选哪个？");
        // Before any action, the card shows 3 likes and 210 views.
        assertTrue(textsIn(card).containsAll(Arrays.asList("3", "210")));

        click(card.findViewById(R.id.ll_bbs_item_recommend));
        waitUntil("点赞数加一", () -> textsIn(card).contains("4"));
        // The server keeps the count as a string, so getAsString is compared with "4".
        assertEquals("4", standIn.state().thread("5003").get("recommends").getAsString());
        click(card.findViewById(R.id.ll_bbs_item_recommend));
        waitUntil("点赞数减一", () -> textsIn(card).contains("3"));
        assertFalse(standIn.state().userByAccount("player01").liked.contains("5003"));

        click(textIn(card, "武魂觉醒选哪个？"));
        Bundle page = nextWebPage();
        assertEquals("5003", page.getString("KEY_TID"));
        // Opening the thread raises the view count from 210 to 211, both on the card and on the
        // server.
        waitUntil("浏览数加一", () -> textsIn(card).contains("211"));
        assertEquals("211", standIn.state().thread("5003").get("views").getAsString());
    }
}
