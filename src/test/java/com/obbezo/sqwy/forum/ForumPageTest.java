package com.obbezo.sqwy.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** C2 论坛首页；C3 签到；C8 发帖；C9 搜索 */
public class ForumPageTest extends ForumTests {

    private void waitForForumHome(MainActivity main, String... texts) {
        waitUntil("论坛首页显示" + Arrays.toString(texts), () -> currentForum(main) != null
                && textsIn(currentForum(main).getView()).containsAll(Arrays.asList(texts)));
    }

    @Test
    public void forumHomeShowsSectionsAndOpensTools() {
        MainActivity main = openMain("2");
        waitForForumHome(main, "斗罗大陆", "综合讨论", "攻略心得", "官方公告", "礼包", "攻略站", "排行榜");
        View forum = currentForum(main).getView();

        clickIn(forum, "攻略站");
        assertTrue(nextWebPage().getString("KEY_URL").startsWith("https://h5.helper.example/guide.html?game_id=1001"));
        clickIn(forum, "排行榜");
        assertEquals(app.getString(R.string.function_not_open), lastToast());
        clickIn(forum, "礼包");
        assertEquals(LoginActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void signInGivesCoinsExpAndLevelUp() {
        MainActivity main = openMainAs("player01", "2");
        waitForForumHome(main, "综合讨论");
        click(currentForum(main).getView().findViewById(R.id.iv_bbs_main_sign));

        waitUntil("签到后显示所得和升级", () -> visibleTexts(main).containsAll(Arrays.asList("部落币", "+10", "经验值", "+5", "来自斗罗大陆")));
        assertEquals(app.getString(R.string.bbs_sign_finish), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(23, standIn.state().userByAccount("player01").forumLevels.get("2").get("exp").getAsInt());
    }

    @Test
    public void postButtonOpensEditorForSection() {
        MainActivity main = openMainAs("player01", "2");
        waitForForumHome(main, "综合讨论");
        click(currentForum(main).getView().findViewById(R.id.iv_bbs_main_post));

        Bundle page = nextWebPage();
        assertTrue(page.getString("KEY_URL"), page.getString("KEY_URL").startsWith("https://forum.example/new_m/#/newthread/21"));
        assertEquals("post", page.getString("KEY_PAGE_TYPE"));
    }

    @Test
    public void searchOpensWithHotWord() {
        MainActivity main = openMain("3");
        waitForForumHome(main, "攻城战");
        clickIn(currentForum(main).getView(), "攻城战");

        String url = nextWebPage().getString("KEY_URL");
        assertTrue(url, url.startsWith("https://forum.example/new_m/#/search/" + Uri.encode("攻城战") + "?fid=3"));
    }
}
