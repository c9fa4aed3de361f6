/*
 * Drives the forum home page inside MainActivity: each test opens the app on a forum id, waits
 * until the forum fragment shows given texts, and then taps tools, sign-in, post or a hot word.
 * The checks cover the URL bundle of the next started web page, toasts, the login redirect for
 * guests, and the per-account state held in standIn.
 */
package com.obbezo.sqwy.forum;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** C2 论坛首页；C3 签到；C8 发帖；C9 搜索 */
public class ForumPageTest extends ForumTests {

    /**
     * The null check is needed because the forum fragment is attached after MainActivity starts;
     * the wait ends only when every given text is present in its view.
     */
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
        // The guide tool opens a web page straight away, without login, with the game id in the
        // URL.
        assertTrue(nextWebPage().getString("KEY_URL").startsWith("https://h5.helper.example/guide.html?game_id=1001"));
        clickIn(forum, "排行榜");
        // A tool that is not open shows only a toast and starts no page.
        assertEquals(app.getString(R.string.function_not_open), lastToast());
        clickIn(forum, "礼包");
        // The gift tool needs login, so a guest is sent to LoginActivity first.
        logInOn(followStartedActivity(LoginActivity.class), "player01", "abc123");
        // 登录后只打开点过的那个工具，一次
        String url = nextWebPage().getString("KEY_URL");
        assertTrue(url, url.startsWith("https://h5.helper.example/gift.html?game_id=1001"));
        // After 500 ms with no new started activity, the test knows the gift page was opened only
        // once.
        letTimePass(500);
        assertNull("又打开了页面", shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void signInGivesCoinsExpAndLevelUp() {
        MainActivity main = openMainAs("player01", "2");
        waitForForumHome(main, "综合讨论");
        click(currentForum(main).getView().findViewById(R.id.iv_bbs_main_sign));

        // The rewards and the level-up text appear after the request returns, so the test polls
        // until all of them are visible.
        waitUntil("签到后显示所得和升级", () -> visibleTexts(main).containsAll(Arrays.asList("部落币", "+10", "经验值", "+5", "来自斗罗大陆")));
        assertEquals(app.getString(R.string.bbs_sign_finish), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The experience stored for forum 2 is checked as well, so the sign-in must have reached
        // the state and not only the screen.
        assertEquals(23, standIn.state().userByAccount("player01").forumLevels.get("2").get("exp").getAsInt());
    }

    /** C8 游客在第二个栏目点发帖，登录后编辑器发到该栏目；网页选图时相册所选的图片交给网页 */
    @Test
    public void postButtonOpensEditorForSection() {
        MainActivity main = openMain("2");
        waitForForumHome(main, "综合讨论", "攻略心得");
        clickIn(currentForum(main).getView(), "攻略心得");
        waitUntil("攻略心得的帖子", () -> currentSection(main) != null && textsIn(currentSection(main).getView()).contains("新手七天成长攻略"));
        click(currentForum(main).getView().findViewById(R.id.iv_bbs_main_post));
        logInOn(followStartedActivity(LoginActivity.class), "player01", "abc123");

        ContainerActivity editor = followStartedActivity(ContainerActivity.class);
        Bundle page = editor.getIntent().getBundleExtra(ContainerActivity.BUNDLE);
        // The editor URL ends with the id of the second section, the one selected before tapping
        // post.
        assertTrue(page.getString("KEY_URL"), page.getString("KEY_URL").startsWith("https://forum.example/new_m/#/newthread/22"));
        assertEquals("post", page.getString("KEY_PAGE_TYPE"));

        // 相册里有一张图；网页要选文件时打开相册，用户选中它
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "7.jpg");
        Uri image = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        WebView web = editor.findViewById(R.id.wv_main_common);
        List<Uri[]> received = new ArrayList<>();
        // The file chooser is called directly with received::add as its callback; it must start a
        // pick intent and later pass the chosen image back to that callback.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, received::add, null);
        Intent pick = nextStartedIntent();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery result is fed back into the editor as if the user had picked the image.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        waitUntil("网页收到所选的图片", () -> !received.isEmpty());
        // The DATA column gives the image's file path; the page must receive a file Uri for that
        // path, not the content Uri.
        Cursor file = app.getContentResolver().query(image, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        file.moveToFirst();
        assertArrayEquals(new Uri[]{Uri.fromFile(new File(file.getString(0)))}, received.get(0));
    }

    @Test
    public void searchOpensWithHotWord() {
        MainActivity main = openMain("3");
        waitForForumHome(main, "攻城战");
        clickIn(currentForum(main).getView(), "攻城战");

        String url = nextWebPage().getString("KEY_URL");
        // The hot word must be URL-encoded in the search path, with the forum id as the fid
        // parameter.
        assertTrue(url, url.startsWith("https://forum.example/new_m/#/search/" + Uri.encode("攻城战") + "?fid=3"));
    }
}
