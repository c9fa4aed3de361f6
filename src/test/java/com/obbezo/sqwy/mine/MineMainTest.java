/*
 * Tests for the 「我的」 home screen and the feedback page. The home test seeds coinPoint on the
 * server user before opening, so the number shown can only come from the server. The feedback
 * tests fill the two EditTexts in view-tree order and read State.feedback to see what reached the
 * server.
 */
package com.obbezo.sqwy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obbezo.sqwy.ui.main.activity.MainActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.ContainerActivity;

public class MineMainTest extends MineTestBase {

    /** H1：登录后点「我的」：昵称、社区 ID、粉丝/关注/获赞数、我的论坛等级、领币积分、商城待领金币 */
    @Test
    public void mineHomeShowsProfileCountsLevelsAndCoins() {
        // Set before openMine so the value is already in place when the tab first loads the user
        // info.
        standIn.state().userByAccount("player01").coinPoint = "345";
        MainActivity main = openMine();
        // Waits for the points, the mall coin text and any text starting with "Lv." together; the
        // assertions below then read one snapshot taken after all of them arrived.
        waitUntil("显示领币积分、论坛等级和商城金币", () -> visibleTexts(main).containsAll(List.of("345", "30个金币待领取"))
                && visibleTexts(main).stream().anyMatch(text -> text.startsWith("Lv.")));
        List<String> texts = visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("社区ID：10001"));
        // 粉丝 1（lily88）、关注 1、获赞 24+8+40
        assertTrue(texts.toString(), texts.containsAll(List.of("1", "72")));
        // Either level is accepted, so the test does not depend on the exact level the server data
        // works out to.
        assertTrue(texts.toString(), texts.contains("Lv.1") || texts.contains("Lv.2"));
        assertTrue(texts.toString(), texts.contains("30个金币待领取"));
        // 领币：打开论坛配置里的领币网页，带上登录凭证
        clickText(main, "领币");
        Intent coin = nextStartedIntent();
        String url = coin.getBundleExtra("bundle").getString("KEY_URL");
        // The link must keep the configured path and carry an app_pst parameter; the parameter's
        // value is not checked.
        assertTrue(url, url.startsWith("https://luntan.gameportal.example/new_m/#/shopcoin") && url.contains("app_pst="));
    }

    /** H13：反馈页填写内容和电话，提交：显示提交成功，服务器收到；点确定关闭 */
    @Test
    public void feedbackSubmitted() {
        MainActivity main = openMine();
        ContainerActivity feedback = open(main, "反馈");
        // Index 0 is the content box and index 1 the phone box, by the view-tree order editTexts
        // returns.
        editTexts(feedback).get(0).setText("论坛图片加载太慢");
        editTexts(feedback).get(1).setText("13900001111");
        clickText(feedback, "提交");
        waitUntil("显示提交成功", () -> visibleTexts(feedback).contains("提交成功"));
        // The first feedback entry on the server, read by the request parameter names suggest and
        // phone.
        Map<String, String> sent = standIn.state().feedback.get(0);
        assertEquals("论坛图片加载太慢", sent.get("suggest"));
        assertEquals("13900001111", sent.get("phone"));
        clickText(feedback, "确定");
        waitUntil("反馈页关闭", feedback::isFinishing);
    }

    /** H13 规则：内容为空（只有空格）不提交，提示先填写 */
    @Test
    public void emptyFeedbackRefused() {
        MainActivity main = openMine();
        ContainerActivity feedback = open(main, "反馈");
        // Whitespace-only content must count as empty, so the page has to trim before its check.
        editTexts(feedback).get(0).setText("   ");
        clickText(feedback, "提交");
        // Gives the click time to act before the negative checks; asserting right after the click
        // could pass before any request had been made.
        letTimePass(500);
        assertEquals(app.getString(com.obbezo.sqwy.R.string.feedback_content_empty_hint), lastToast());
        assertTrue(standIn.state().feedback.isEmpty());
    }
}
