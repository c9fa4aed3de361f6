package com.obbezo.sqwy.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.activity.MainActivity;
import com.obbezo.sqwy.ui.main.activity.RecommendForumActivity;
import com.obbezo.sqwy.ui.main.activity.WelcomeActivity;
import com.obbezo.sqwy.ui.main.dialog.AgreementDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** A6 首次打开挑论坛；C1 圈子页：论坛标签、热词、升级飘窗 */
public class ForumHomeTest extends ForumTests {

    @Test
    public void firstOpenPickedForumComesFirst() {
        WelcomeActivity welcome = launchApp();
        waitUntil("弹出用户协议", () -> ShadowDialog.getLatestDialog() instanceof AgreementDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        answerPermissionRequest(welcome, true);
        answerPermissionRequest(welcome, true);
        skipSystemPages();
        RecommendForumActivity recommend = followStartedActivity(RecommendForumActivity.class);
        waitForText(recommend, "一刀传世");
        clickText(recommend, "一刀传世");

        MainActivity main = followStartedActivity(MainActivity.class);
        waitUntil("圈子页显示论坛标签", () -> forumTabs(main).size() == 3);
        assertEquals(Arrays.asList("3", "2", "4"), forumTabs(main));
        assertEquals("3", inBackground(() -> com.obbezo.sqwy.app.Injection.provideDemoRepository().getSelectedRecommendForum().getFid()));
    }

    @Test
    public void myForumsShowHotWordsAndLevelUp() {
        MainActivity main = openMainAs("player01", "3");
        waitUntil("圈子页显示论坛标签", () -> forumTabs(main).size() == 3);
        waitForText(main, "攻城战");
        waitForText(main, "来自一刀传世");
        assertEquals(Arrays.asList("3", "2", "4"), standIn.state().userByAccount("player01").myForums);
    }
}
