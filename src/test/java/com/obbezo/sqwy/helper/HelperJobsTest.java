/*
 * Robolectric tests of the helper tab and child accounts, covering these steps. Choosing a helper
 * game, the tools on its home, the URL parameters of its web tools. Listing, deleting, adding,
 * registering and launching child accounts stored in Room for game 1001. The tests drive screens
 * by clicking text, then check started intents, the selected helper game, Room rows and
 * standIn.state(). The helpers at the end open the manager and add pages, store and read child
 * accounts on a background thread, and preselect a helper game so the tab opens on its home.
 */
package com.obbezo.sqwy.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obbezo.sqwy.AppTestBase;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.db.DBManager;
import com.obbezo.sqwy.data.source.local.LocalDataSourceImpl;
import com.obbezo.sqwy.entity.ChildAccount;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.entity.GameViewData;
import com.obbezo.sqwy.ui.main.activity.GameViewActivity;
import com.obbezo.sqwy.ui.main.activity.FullScreenContainerActivity;
import com.obbezo.sqwy.ui.main.activity.MainActivity;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.ui.main.fragment.GameDetailFragment;
import com.obbezo.sqwy.ui.main.fragment.HelperAddAccountFragment;
import com.obbezo.sqwy.ui.main.fragment.HelperChildAccountManagerFragment;
import com.obbezo.sqwy.ui.main.fragment.LoginRegisterFragment;
import com.obbezo.sqwy.ui.login.LoginManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** 游戏助手与小号（JOBS.md F1–F6） */
public class HelperJobsTest extends AppTestBase {

    /** F1：没选过游戏时助手 tab 列出有助手的游戏；点一个，记住它，助手首页换上它 */
    @Test
    public void choosingAGameOpensItsHelperHome() {
        MainActivity main = openMain("2");
        clickText(main, "助手");
        waitUntil("列出助手游戏", () -> visibleTexts(main).contains("一刀传世"));
        // Only games with a helper are listed, so 云上城之歌 must be absent.
        assertTrue("云上城之歌没有助手", !visibleTexts(main).contains("云上城之歌"));

        clickText(main, "一刀传世");
        waitUntil("助手首页显示该游戏", () -> visibleTexts(main).contains("经典复古 一刀爆装"));
        // The choice is saved, so the next visit opens game 1002's helper home directly.
        assertEquals("1002", LocalDataSourceImpl.getInstance().getSelectedHelperGameInfo().getGameId());
    }

    /** F2：选过的游戏直接打开助手首页：工具按服务器的开关增加；游戏详情打开详情页，切换游戏回到游戏列表 */
    @Test
    public void theHelperHomeShowsTheGamesToolsAndSwitches() {
        MainActivity main = openHelperOf("1001");
        // 排行榜 appears only when the server turns it on, so seeing it means the tool list has
        // loaded.
        waitUntil("工具列表按开关增加", () -> visibleTexts(main).contains("排行榜"));
        assertTrue(visibleTexts(main).containsAll(java.util.Arrays.asList("动态", "活动", "礼包", "客服", "签到", "角色查询")));
        // 角色加点 stays hidden because the server has it turned off.
        assertTrue("角色加点没开", !visibleTexts(main).contains("角色加点"));

        // Game detail opens GameDetailFragment full screen, with the helper game's id in the
        // bundle.
        click(main.findViewById(R.id.tv_helper_game_detail));
        Intent detail = nextStartedIntent();
        assertEquals(FullScreenContainerActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(GameDetailFragment.class.getCanonicalName(), detail.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals("1001", detail.getBundleExtra(ContainerActivity.BUNDLE).getString("game_id"));

        // Switching games clears the home and shows the game list again.
        click(main.findViewById(R.id.tv_helper_game_switch));
        waitUntil("回到游戏列表", () -> visibleTexts(main).contains("一刀传世"));
    }

    /** F3：助手的网页工具带着助手游戏和登录用户的参数打开；服务器给的排行榜地址同样 */
    @Test
    public void theHelperWebToolsOpenWithTheirParameters() {
        MainActivity main = openHelperOf("1001");
        // The login happens after the helper home is open, and the tool URLs must still use the
        // logged-in user.
        logIn("player01", "abc123");
        waitUntil("工具列表", () -> visibleTexts(main).contains("排行榜"));

        Uri gift = openedWebPage(main, "礼包");
        assertEquals("app.gamebox.example", gift.getHost());
        assertEquals("/m_gamebox/gift.html", gift.getPath());
        assertEquals("1001", gift.getQueryParameter("game_id"));
        assertEquals("player01", gift.getQueryParameter("login_account"));
        // The only token the server has issued in this test is the one from the player01 login.
        assertEquals(standIn.state().tokens.keySet().iterator().next(), gift.getQueryParameter("app_pst"));
        // guest_pst is 0 because a user is logged in.
        assertEquals("0", gift.getQueryParameter("guest_pst"));

        Uri sign = openedWebPage(main, "签到");
        assertEquals("huodong.gamebox.example", sign.getHost());
        assertEquals("1001", sign.getQueryParameter("game_id"));

        // The rank URL comes from the server and still gets login_account added.
        Uri rank = openedWebPage(main, "排行榜");
        assertEquals("/rank.html", rank.getPath());
        assertEquals("player01", rank.getQueryParameter("login_account"));
    }

    /** F4：小号多开列出本游戏存下的小号；删除一个要先确认；点一个用它的凭证打开 H5 游戏 */
    @Test
    public void childAccountsAreListedDeletedAndPlayed() {
        // The same account is stored twice, and the second insert replaces the first. Three stores
        // leave two rows: lily88 with token-lily, and guanfang.
        storeChildAccount("lily88", "二号", "token-old");
        storeChildAccount("lily88", "二号", "token-lily"); // 同一小号再存一次：换成新凭证
        // The remark is empty, so the list shows the account name guanfang.
        storeChildAccount("guanfang", "", "token-gf");
        ContainerActivity manager = openChildAccounts();
        waitUntil("小号列表", () -> visibleTexts(manager).contains("二号"));
        assertTrue(visibleTexts(manager).contains("guanfang"));

        ViewGroup row = (ViewGroup) findText(manager, "guanfang").getParent();
        // The fourth child of the row is the delete control, and a confirm dialog follows.
        click(row.getChildAt(3)); // 删除
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        waitUntil("删掉 guanfang", () -> !visibleTexts(manager).contains("guanfang"));
        // Two rows minus guanfang leaves one.
        assertEquals(1, childAccounts().size());

        // Overlay permission is granted before the game is launched.
        ShadowSettings.setCanDrawOverlays(true);
        clickText(manager, "二号");
        Intent game = nextStartedIntent();
        assertEquals(GameViewActivity.class.getName(), game.getComponent().getClassName());
        // The game data travels as a Serializable under KEY_BUNDLE and KEY_GAME_DATA, and must
        // carry the replacement token, token-lily.
        GameViewData data = (GameViewData) game.getBundleExtra("KEY_BUNDLE").getSerializable("KEY_GAME_DATA");
        assertEquals("lily88", data.getAccount());
        assertEquals("token-lily", data.getToken());
        assertEquals("1001", data.getGameId());
        assertTrue("小号页关闭", manager.isFinishing());
    }

    /** F5：添加小号：在服务器登录这个账号，把它的凭证存进 Room，回到列表 */
    @Test
    public void addingAChildAccountLogsItInAndStoresIt() {
        ContainerActivity manager = openChildAccounts();
        ContainerActivity add = openAddPage(manager);
        fillAddPage(add, "lily88", "lily2024", "莉莉安小号");
        clickText(add, "确定");

        waitUntil("回到小号列表并列出", () -> add.isFinishing() && visibleTexts(manager).contains("莉莉安小号"));
        ChildAccount stored = childAccounts().get(0);
        assertEquals("lily88", stored.getAccount());
        // The stored token is one the server issued for lily88 (uid 10002), so a real server login
        // took place.
        assertEquals("10002", standIn.state().tokens.get(stored.getToken()));
        // The game name comes from the manager's game, 斗罗大陆H5.
        assertEquals("斗罗大陆H5", stored.getGameName());
    }

    /** F5 的规则：密码错误时服务器的提示，已存下的小号不再添加 */
    @Test
    public void aWrongPasswordOrAStoredAccountIsNotAdded() {
        storeChildAccount("lily88", "二号", "token-lily");
        ContainerActivity manager = openChildAccounts();
        ContainerActivity add = openAddPage(manager);

        // The server refuses the wrong password with -3, and the add page stays open.
        fillAddPage(add, "guanfang", "wrong-pwd", "");
        clickText(add, "确定");
        waitUntil("提示密码错误", () -> " 密码错误（-3）".equals(lastToast()));
        assertFalse(add.isFinishing());

        // lily88 is already stored, so it is refused and the stored row keeps token-lily.
        fillAddPage(add, "lily88", "lily2024", "");
        clickText(add, "确定");
        waitUntil("提示已存在", () -> "该帐号已存在小号列表中".equals(lastToast()));
        assertEquals(1, childAccounts().size());
        assertEquals("token-lily", childAccounts().get(0).getToken());
    }


    /** F6：注册小号：在服务器注册新账号，存成本游戏的小号，登录用户不变，回到小号列表 */
    @Test
    public void registeringAChildAccountStoresItWithoutSwitchingUser() {
        ContainerActivity manager = openChildAccounts();
        clickText(manager, "注册小号");
        ContainerActivity register = followStartedActivity(ContainerActivity.class);
        // The register page reuses LoginRegisterFragment inside a ContainerActivity.
        assertEquals(LoginRegisterFragment.class.getCanonicalName(), register.getIntent().getStringExtra(ContainerActivity.FRAGMENT));
        ((EditText) register.findViewById(R.id.et_register_account)).setText("xiaohao07");
        ((EditText) register.findViewById(R.id.et_register_password)).setText("xh123456");
        clickText(register, "我已阅读并同意用户协议");
        clickText(register, "注册");

        waitUntil("回到小号列表并列出", () -> register.isFinishing() && visibleTexts(manager).contains("xiaohao07"));
        ChildAccount stored = childAccounts().get(0);
        assertEquals("xiaohao07", stored.getAccount());
        // The stored token maps on the server to the new user's uid.
        assertEquals(standIn.state().userByAccount("xiaohao07").uid, standIn.state().tokens.get(stored.getToken()));
        // Registering a child account leaves player01 logged in.
        assertEquals("player01", LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount());
    }

    // ---- helpers ----

    /** player01 登录后在助手 tab 选斗罗大陆H5，在它的助手首页点「小号多开」，返回小号管理页 */
    private ContainerActivity openChildAccounts() {
        // Each call opens a fresh main screen and logs in player01 before picking 斗罗大陆H5 in the
        // helper tab.
        MainActivity main = openMain("2");
        logIn("player01", "abc123");
        clickText(main, "助手");
        waitUntil("列出助手游戏", () -> visibleTexts(main).contains("斗罗大陆H5"));
        clickText(main, "斗罗大陆H5");
        waitUntil("小号多开", () -> visibleTexts(main).contains("小号多开"));
        clickText(main, "小号多开");
        ContainerActivity manager = followStartedActivity(ContainerActivity.class);
        assertEquals(HelperChildAccountManagerFragment.class.getCanonicalName(),
                manager.getIntent().getStringExtra(ContainerActivity.FRAGMENT));
        return manager;
    }

    private ContainerActivity openAddPage(ContainerActivity manager) {
        clickText(manager, "添加小号");
        ContainerActivity add = followStartedActivity(ContainerActivity.class);
        assertEquals(HelperAddAccountFragment.class.getCanonicalName(), add.getIntent().getStringExtra(ContainerActivity.FRAGMENT));
        return add;
    }

    private void fillAddPage(ContainerActivity add, String account, String password, String remark) {
        ((EditText) add.findViewById(R.id.edit_helper_add_account_username)).setText(account);
        ((EditText) add.findViewById(R.id.edit_helper_add_account_pwd)).setText(password);
        ((EditText) add.findViewById(R.id.edit_helper_add_account_remark)).setText(remark);
        // Lets 100 of test time pass after typing, before the caller clicks confirm.
        letTimePass(100);
    }

    /** 本机已存下的斗罗大陆H5 小号（如上次添加的） */
    private void storeChildAccount(String account, String remark, String token) {
        // The row belongs to game 1001, the id that childAccounts and the launch check use.
        ChildAccount child = new ChildAccount();
        child.setAccount(account);
        child.setRemark(remark);
        child.setGameId("1001");
        child.setGameName("斗罗大陆H5");
        child.setToken(token);
        // The Room insert runs through inBackground; the lambda returns null only because the task
        // must return a value.
        inBackground(() -> {
            DBManager.getInstance(app).getChildAccountDao().insertAll(child);
            return null;
        });
    }

    private List<ChildAccount> childAccounts() {
        // Reads only rows for game 1001.
        return inBackground(() -> DBManager.getInstance(app).getChildAccountDao().getAllChildAccountByGameId("1001"));
    }

    /** 选过 gameId 的助手游戏（如 F1 留下的），打开首页，切到助手 tab */
    private MainActivity openHelperOf(String gameId) {
        GameInfo game = new GameInfo();
        game.setGameId(gameId);
        // The name is taken from the server's data for that id, so the saved choice matches what
        // the server lists.
        game.setGameName(standIn.state().game(gameId).get("game_name").getAsString());
        // Saved before openMain, so the helper tab opens straight on this game's home instead of
        // the game list.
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
        // Returns the page address from KEY_URL so the caller can check its host, path and query.
        return Uri.parse(bundle.getString("KEY_URL"));
    }
}
