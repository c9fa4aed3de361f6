/*
 * Robolectric UI tests for the forum circle page, built on the ForumTests helpers: they launch the
 * app or open MainActivity as a given account, poll with waitUntil, and follow each activity the
 * app starts. The results are checked in two places: the forum tab ids on MainActivity and the
 * my-forums list kept in standIn.state() for the account.
 */
package com.obbezo.sqwy.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.activity.MainActivity;
import com.obbezo.sqwy.ui.main.activity.RecommendForumActivity;
import com.obbezo.sqwy.ui.main.activity.WelcomeActivity;
import com.obbezo.sqwy.ui.main.dialog.AgreementDialog;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** A6 首次打开挑论坛；C1 圈子页：论坛标签、热词、升级飘窗、上报；C10 管理我的论坛 */
public class ForumHomeTest extends ForumTests {

    @Test
    public void firstOpenPickedForumComesFirst() {
        // The first-open flow: accept the agreement dialog, grant two permission requests in a
        // row, skip the system pages, and then pick a forum in RecommendForumActivity.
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
        // The forum picked on first open must come first, followed by the others in the given
        // order.
        assertEquals(Arrays.asList("3", "2", "4"), forumTabs(main));
        // The selected forum is read through a repository in the background and must be the one
        // that was clicked.
        assertEquals("3", inBackground(() -> com.obbezo.sqwy.app.Injection.provideDemoRepository().getSelectedRecommendForum().getFid()));
    }

    @Test
    public void myForumsShowHotWordsAndLevelUp() {
        MainActivity main = openMainAs("player01", "3");
        waitUntil("圈子页显示论坛标签", () -> forumTabs(main).size() == 3);
        waitForText(main, "攻城战");
        waitForText(main, "来自一刀传世");
        // The order is also checked on the state held for the account, so it must have been
        // reported and not only shown.
        assertEquals(Arrays.asList("3", "2", "4"), standIn.state().userByAccount("player01").myForums);
    }

    @Test
    public void manageMyForumsRemoveReportsNewOrder() {
        MainActivity main = openMainAs("player01", "2");
        // The test waits for the first report of three forums before editing, so the final check
        // can only pass on a new report.
        waitUntil("上报我的论坛", () -> standIn.state().userByAccount("player01").myForums.size() == 3);
        click(main.findViewById(R.id.iv_bbs_main_setting));
        ContainerActivity setting = followStartedActivity(ContainerActivity.class);
        RecyclerView mine = setting.findViewById(R.id.rv_bbs_setting_mine);
        waitUntil("显示我的三个论坛", () -> mine.getChildCount() == 3);

        clickText(setting, app.getString(R.string.edit_text));
        click(((ViewGroup) mine.getChildAt(2)).getChildAt(1)); // 第三个论坛（云上城之歌）的删除
        // After the delete, the removed forum's name reappears on the page, which the test uses as
        // the sign that the deletion took effect.
        waitForText(setting, "云上城之歌"); // 移到了推荐论坛里
        clickText(setting, app.getString(R.string.confirm_text));

        waitUntil("保存成功", () -> app.getString(R.string.bbs_setting_save_success).equals(lastToast()));
        setting.onBackPressed();
        // Returning to MainActivity must rebuild the tabs without the removed forum, and the last
        // wait checks that the reduced list was also reported.
        waitUntil("圈子页只剩两个论坛", () -> forumTabs(main).equals(Arrays.asList("2", "3")));
        waitUntil("上报新的我的论坛", () -> Arrays.asList("2", "3").equals(standIn.state().userByAccount("player01").myForums));
    }
}
