/*
 * Opens the topic 新手攻略 from the hot topics in the section's combined feed and checks its page: the
 * header, sub-topics and threads, the empty view of a sub-topic with no threads, following and
 * unfollowing the topic, and starting a post from it. Follow changes are checked on the label
 * first, and then the test waits separately for the server's topic list to match.
 */
package com.obbezo.sqwy.forum;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.activity.MainActivity;

import org.junit.Test;

import java.util.Arrays;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** C12 话题页（含空列表的空页面）；C13 关注、取消关注话题 */
public class TopicTest extends ForumTests {

    /** 从圈子页「综合讨论」的热门话题打开话题「新手攻略」 */
    private ContainerActivity openTopic(MainActivity main) {
        waitUntil("列表显示热门话题", () -> currentSection(main) != null
                && textsIn(currentSection(main).getView()).contains("新手攻略"));
        // textIn clicks the first shown match of the topic name in the section.
        click(textIn(currentSection(main).getView(), "新手攻略"));
        return followStartedActivity(ContainerActivity.class);
    }

    @Test
    public void topicPageShowsSubTopicsAndThreads() {
        MainActivity main = openMain("2");
        ContainerActivity topic = openTopic(main);
        waitUntil("话题页显示头部、子话题和帖子", () -> visibleTexts(topic).containsAll(
                Arrays.asList("萌新必看的成长路线", "职业选择", "资源规划", "新手七天成长攻略")));

        clickText(topic, "资源规划");
        waitUntil("空的子话题显示空页面", () -> visibleEmptyView(topic));
    }

    /** 当前子话题的列表显示着空页面 */
    private static boolean visibleEmptyView(ContainerActivity topic) {
        Fragment list = currentPage(topic.getWindow().getDecorView(), R.id.vp_topic_sub_content);
        // The empty view is looked up inside the current sub-topic page's own view. A missing page
        // or view counts as "not empty yet", so the wait keeps polling.
        return list != null && list.getView() != null && list.getView().findViewById(R.id.ev_mine_list_empty).isShown();
    }

    @Test
    public void unfollowAndFollowTopic() {
        MainActivity main = openMainAs("player01", "2");
        ContainerActivity topic = openTopic(main);
        waitUntil("话题页显示已关注", () -> visibleTexts(topic).contains(app.getString(R.string.has_followed)));

        click(topic.findViewById(R.id.tv_topic_main_follow)); // 话题头部的关注按钮（帖子卡片上也有「关注」）
        waitUntil("显示关注", () -> app.getString(R.string.to_follow).equals(
                ((TextView) topic.findViewById(R.id.tv_topic_main_follow)).getText().toString()));
        // Topic 301 must leave player01's followed topics on the server.
        waitUntil("服务器取消关注", () -> !standIn.state().userByAccount("player01").topics.contains("301"));
        click(topic.findViewById(R.id.tv_topic_main_follow));
        waitUntil("显示已关注", () -> app.getString(R.string.has_followed).equals(
                ((TextView) topic.findViewById(R.id.tv_topic_main_follow)).getText().toString()));
        waitUntil("服务器记下关注", () -> standIn.state().userByAccount("player01").topics.contains("301"));
    }

    /** C8 在话题下发帖：编辑器网页带上话题所在论坛和话题 */
    @Test
    public void postFromTopicOpensEditorWithTopic() {
        MainActivity main = openMainAs("player01", "2");
        ContainerActivity topic = openTopic(main);
        waitUntil("话题页显示头部", () -> visibleTexts(topic).contains("萌新必看的成长路线"));
        click(topic.findViewById(R.id.iv_topic_main_post));

        String url = nextWebPage().getString("KEY_URL");
        // The editor URL must start with newthread/2/301. The URL is also the assert message, so a
        // mismatch prints it.
        assertTrue(url, url.startsWith("https://forum.example/new_m/#/newthread/2/301"));
    }
}
