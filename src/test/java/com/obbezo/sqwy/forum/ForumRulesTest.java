/*
 * Checks two forum rules end to end: the thread list of forum 2 loads threads page by page until
 * the server has no more, and a user the server treats as region-blocked sees the network notice
 * page instead of content. Both tests open the app through the ForumTests helpers and then poll
 * the UI with waitUntil.
 */
package com.obbezo.sqwy.forum;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.activity.MainActivity;
import com.obbezo.sqwy.ui.main.fragment.BBSInfoListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** 规则与出错：帖子列表分页到底；地区屏蔽（-403）显示网络提示页 */
public class ForumRulesTest extends ForumTests {

    /** 栏目列表里的帖子卡片数（列表项减去「综合讨论」信息流的 5 项） */
    private static int cards(BBSInfoListFragment section) {
        RecyclerView list = section.getView().findViewById(R.id.rv_bbs_info_list);
        // Subtracting 5 removes the rows of the combined-discussion feed at the top of the list,
        // leaving only thread cards. A list with no adapter yet counts as 0, so the polling
        // lambdas can run before the first load arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 5;
    }

    @Test
    public void threadListPagesToTheEnd() {
        JsonObject model = standIn.state().thread("5003");
        for (int i = 0; i < 40; i++) {
            JsonObject thread = model.deepCopy();
            thread.addProperty("tid", String.valueOf(8000 + i));
            thread.addProperty("subject", "分页帖子" + i);
            // Each copy is 60 s older than the one before it (i=0 gives the model's time minus 60,
            // i=39 gives minus 2400), so the added threads sort after the model thread in a fixed
            // order.
            thread.addProperty("publish_time", String.valueOf(Long.parseLong(model.get("publish_time").getAsString()) - 60L * (i + 1)));
            standIn.state().threads.add(thread);
        }
        MainActivity main = openMain("2");
        waitUntil("第一页显示 15 个帖子", () -> currentSection(main) != null && cards(currentSection(main)) == 15);
        SmartRefreshLayout refresh = (SmartRefreshLayout) currentSection(main).getView();

        refresh.autoLoadMore();
        waitUntil("上拉后显示 30 个", () -> cards(currentSection(main)) == 30);
        refresh.autoLoadMore();
        // 42 is the 2 threads the section already had plus the 40 added, so the third page holds
        // the last 12.
        waitUntil("再上拉显示全部 42 个", () -> cards(currentSection(main)) == 42);
        refresh.autoLoadMore();
        // A fourth load-more past the end must add no cards. The pause gives any late reply time
        // to land before the count is checked.
        letTimePass(1000);
        assertEquals(42, cards(currentSection(main)));
    }

    @Test
    public void regionBlockedUserSeesNetworkNotice() {
        MainActivity main = openMainAs("faraway", "2");
        waitForText(main, "网络提示：");
        waitForText(main, "根据相关法律法规和政策，该内容在你所在的地区暂不可见");
    }
}
