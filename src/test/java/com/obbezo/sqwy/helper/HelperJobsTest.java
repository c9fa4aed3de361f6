package com.obbezo.sqwy.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.obbezo.sqwy.AppTestBase;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.source.local.LocalDataSourceImpl;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.ui.main.activity.FullScreenContainerActivity;
import com.obbezo.sqwy.ui.main.activity.MainActivity;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.ui.main.fragment.GameDetailFragment;

import org.junit.Test;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** 游戏助手与小号（JOBS.md F1–F6） */
public class HelperJobsTest extends AppTestBase {

    /** F1：没选过游戏时助手 tab 列出有助手的游戏；点一个，记住它，助手首页换上它 */
    @Test
    public void choosingAGameOpensItsHelperHome() {
        MainActivity main = openMain("2");
        clickText(main, "助手");
        waitUntil("列出助手游戏", () -> visibleTexts(main).contains("一刀传世"));
        assertTrue("云上城之歌没有助手", !visibleTexts(main).contains("云上城之歌"));

        clickText(main, "一刀传世");
        waitUntil("助手首页显示该游戏", () -> visibleTexts(main).contains("经典复古 一刀爆装"));
        assertEquals("1002", LocalDataSourceImpl.getInstance().getSelectedHelperGameInfo().getGameId());
    }

    /** F2：选过的游戏直接打开助手首页：工具按服务器的开关增加；游戏详情打开详情页，切换游戏回到游戏列表 */
    @Test
    public void theHelperHomeShowsTheGamesToolsAndSwitches() {
        MainActivity main = openHelperOf("1001");
        waitUntil("工具列表按开关增加", () -> visibleTexts(main).contains("排行榜"));
        assertTrue(visibleTexts(main).containsAll(java.util.Arrays.asList("动态", "活动", "礼包", "客服", "签到", "角色查询")));
        assertTrue("角色加点没开", !visibleTexts(main).contains("角色加点"));

        click(main.findViewById(R.id.tv_helper_game_detail));
        Intent detail = nextStartedIntent();
        assertEquals(FullScreenContainerActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(GameDetailFragment.class.getCanonicalName(), detail.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals("1001", detail.getBundleExtra(ContainerActivity.BUNDLE).getString("game_id"));

        click(main.findViewById(R.id.tv_helper_game_switch));
        waitUntil("回到游戏列表", () -> visibleTexts(main).contains("一刀传世"));
    }

    /** F3：助手的网页工具带着助手游戏和登录用户的参数打开；服务器给的排行榜地址同样 */
    @Test
    public void theHelperWebToolsOpenWithTheirParameters() {
        MainActivity main = openHelperOf("1001");
        logIn("player01", "abc123");
        waitUntil("工具列表", () -> visibleTexts(main).contains("排行榜"));

        Uri gift = openedWebPage(main, "礼包");
        assertEquals("app.gamebox.example", gift.getHost());
        assertEquals("/m_gamebox/gift.html", gift.getPath());
        assertEquals("1001", gift.getQueryParameter("game_id"));
        assertEquals("player01", gift.getQueryParameter("login_account"));
        assertEquals(standIn.state().tokens.keySet().iterator().next(), gift.getQueryParameter("app_pst"));
        assertEquals("0", gift.getQueryParameter("guest_pst"));

        Uri sign = openedWebPage(main, "签到");
        assertEquals("huodong.gamebox.example", sign.getHost());
        assertEquals("1001", sign.getQueryParameter("game_id"));

        Uri rank = openedWebPage(main, "排行榜");
        assertEquals("/rank.html", rank.getPath());
        assertEquals("player01", rank.getQueryParameter("login_account"));
    }

    // ---- helpers ----

    /** 选过 gameId 的助手游戏（如 F1 留下的），打开首页，切到助手 tab */
    private MainActivity openHelperOf(String gameId) {
        GameInfo game = new GameInfo();
        game.setGameId(gameId);
        game.setGameName(standIn.state().game(gameId).get("game_name").getAsString());
        LocalDataSourceImpl.getInstance().saveSelectedHelperGameInfo(game);
        MainActivity main = openMain("2");
        clickText(main, "助手");
        return main;
    }

    /** 点助手工具 tool，返回它打开的网页地址 */
    private Uri openedWebPage(MainActivity main, String tool) {
        clickText(main, tool);
        Intent page = nextStartedIntent();
        assertEquals(ContainerActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(CommonWebViewFragment.class.getCanonicalName(), page.getStringExtra(ContainerActivity.FRAGMENT));
        Bundle bundle = page.getBundleExtra(ContainerActivity.BUNDLE);
        return Uri.parse(bundle.getString("KEY_URL"));
    }
}
