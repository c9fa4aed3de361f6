/*
 * Opens another user's profile page from the author avatar on a thread card and checks the fans,
 * follows and likes counts. It then follows and unfollows that user, comparing the screen with the
 * server's follow list after each step. The test runs as player01 and finds the counts row by its
 * view id.
 */
package com.obbezo.sqwy.forum;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.PortraitPendantView;
import com.obbezo.sqwy.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** C14 他人的个人页：资料，粉丝/关注/获赞数，关注、取消关注（确认框） */
public class PersonalPageTest extends ForumTests {

    @Test
    public void authorPageShowsProfileAndFollows() {
        standIn.state().userByAccount("lily88").follows.add("10003"); // 官方小助手有两个粉丝
        standIn.state().userByAccount("robot01").follows.add("10003");
        MainActivity main = openMainAs("player01", "2");
        waitUntil("列表显示帖子", () -> currentSection(main) != null
                && textsIn(currentSection(main).getView()).contains("武魂觉醒选哪个？"));
        clickText(main, "官方公告");
        waitUntil("官方公告的帖子", () -> textsIn(currentSection(main).getView()).contains("【公告】斗罗大陆H5 新服开启"));
        View card = itemOf(currentSection(main).getView(), "【公告】斗罗大陆H5 新服开启");
        click(viewIn(card, PortraitPendantView.class)); // 卡片上作者的头像
        ContainerActivity page = followStartedActivity(ContainerActivity.class);
        // The page is ready once the author's name and the follow label are both shown.
        waitUntil("个人页显示资料", () -> visibleTexts(page).containsAll(Arrays.asList("官方小助手", app.getString(R.string.to_follow))));
        ViewGroup counts = page.findViewById(R.id.ll_fans_follow_praise_root);
        // textsIn on the counts row returns fans, follows and likes in layout order, so equals
        // checks all three numbers and their order at once.
        waitUntil("头部显示粉丝 2、关注 0、获赞 57（52 + 5）", () -> textsIn(counts).equals(Arrays.asList("2", "0", "57")));

        clickText(page, app.getString(R.string.to_follow));
        waitUntil("关注后显示已关注、粉丝 3", () -> visibleTexts(page).contains(app.getString(R.string.has_followed))
                && textsIn(counts).get(0).equals("3"));
        assertTrue(standIn.state().userByAccount("player01").follows.contains("10003"));

        clickText(page, app.getString(R.string.has_followed));
        // Unfollowing asks for confirmation first. Clicking tv_yes on the latest dialog confirms
        // it, and fans then drop back to 2.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        waitUntil("取消关注后显示关注、粉丝 2", () -> visibleTexts(page).contains(app.getString(R.string.to_follow))
                && textsIn(counts).get(0).equals("2"));
        assertFalse(standIn.state().userByAccount("player01").follows.contains("10003"));
    }
}
