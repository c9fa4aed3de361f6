/*
 * Tests for the edit-profile page reached from iv_mine_modify on 「我的」 and for its sub-pages:
 * gender, nickname, signature, avatar and avatar frame. Each test starts from
 * openPersonalInformation and makes one change through the UI. It then checks the page, the toast
 * and the matching field of player01's server record.
 */
package com.obbezo.sqwy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import me.goldze.mvvmhabit.base.ContainerActivity;
import sqwy.server.State;

public class PersonalInformationTest extends MineTestBase {

    private ContainerActivity openPersonalInformation() {
        MainActivity main = openMine();
        click(main.findViewById(R.id.iv_mine_modify));
        ContainerActivity info = followStartedActivity(ContainerActivity.class);
        // Waits for both nickname and gender, since they come from the server's user info and
        // tests read other fields, such as the signature, right after.
        waitUntil("显示个人信息", () -> visibleTexts(info).contains("小鱼干") && visibleTexts(info).contains("男"));
        return info;
    }

    private State.User player01() {
        return standIn.state().userByAccount("player01");
    }

    /** H2：编辑资料 ▸ 性别，选「女」：页面显示女，服务器存下 2 */
    @Test
    public void genderChangedToFemale() {
        ContainerActivity info = openPersonalInformation();
        assertTrue(visibleTexts(info).contains("每天都要开心"));
        clickText(info, "性别");
        // Waits until the latest dialog is an AlertDialog before clicking 「女」, so the click lands
        // on the choice list.
        waitUntil("弹出性别选择", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        clickText(info, "女");
        waitUntil("显示女", () -> visibleTexts(info).contains("女"));
        // In this test the server stores "2" for 女.
        assertEquals("2", player01().gender);
    }

    /** H3：编辑资料 ▸ 昵称，输入新昵称、保存、确认：吐司成功，页面关闭，个人信息显示新昵称 */
    @Test
    public void nicknameChanged() {
        ContainerActivity info = openPersonalInformation();
        ContainerActivity nickname = open(info, "昵称");
        editTexts(nickname).get(0).setText("鱼干大王");
        // 「保存」 opens a confirmation and 「完成」 confirms it.
        clickText(nickname, "保存");
        clickText(nickname, "完成");
        waitUntil("昵称页关闭", nickname::isFinishing);
        // The toast is read only after the nickname page has finished.
        assertEquals("昵称修改成功", lastToast());
        waitUntil("显示新昵称", () -> visibleTexts(info).contains("鱼干大王"));
        assertEquals("鱼干大王", player01().nickname);
    }

    /** H3 规则：空昵称本地拦下；与原昵称相同时服务器拒绝，页面留着 */
    @Test
    public void emptyOrUnchangedNicknameRefused() {
        ContainerActivity info = openPersonalInformation();
        ContainerActivity nickname = open(info, "昵称");
        // Two spaces must count as empty: the toast is checked right after 「保存」, with no
        // confirmation step.
        editTexts(nickname).get(0).setText("  ");
        clickText(nickname, "保存");
        assertEquals("昵称不能为空", lastToast());

        // Re-submitting the current nickname goes through the confirmation; the toast only needs
        // to contain the server's refusal message.
        editTexts(nickname).get(0).setText("小鱼干");
        clickText(nickname, "保存");
        clickText(nickname, "完成");
        waitUntil("服务器拒绝", () -> lastToast() != null && lastToast().contains("新昵称不能与原昵称相同"));
        // The refusal must leave the nickname page open and the server value unchanged.
        assertFalse(nickname.isFinishing());
        assertEquals("小鱼干", player01().nickname);
    }

    /** H6：编辑资料 ▸ 签名，改写后保存：页面关闭，个人信息显示新签名 */
    @Test
    public void signatureChanged() {
        ContainerActivity info = openPersonalInformation();
        ContainerActivity sign = open(info, "签名");
        // Waits for the old signature to be loaded into the box, so the setText below is not
        // followed by the loaded value replacing it.
        waitUntil("签名页显示原签名", () -> "每天都要开心".equals(editTexts(sign).get(0).getText().toString()));
        editTexts(sign).get(0).setText("今天也要加油");
        clickText(sign, "保存");
        waitUntil("签名页关闭", sign::isFinishing);
        waitUntil("显示新签名", () -> visibleTexts(info).contains("今天也要加油"));
        assertEquals("今天也要加油", player01().note);
    }

    /** H4：编辑资料 ▸ 更换头像，选第二个头像、保存：吐司成功，页面关闭，服务器存下头像 2 */
    @Test
    public void avatarChanged() {
        ContainerActivity info = openPersonalInformation();
        ContainerActivity portrait = open(info, "更换头像");
        RecyclerView list = portrait.findViewById(R.id.rv_mine_portrait);
        // The list must hold four avatars; index 1 is the second one, which the server then stores
        // as "2".
        waitUntil("显示头像列表", () -> list.getChildCount() == 4);
        click(list.getChildAt(1));
        clickText(portrait, "保存");
        waitUntil("头像页关闭", portrait::isFinishing);
        assertEquals(app.getString(R.string.modify_portrait_success), lastToast());
        assertEquals("2", player01().avatar);
    }

    /** H5：编辑资料 ▸ 头像框，分栏为限时、永久；永久一栏选「签到达人」、保存：吐司成功，服务器存下头像框 102 */
    @Test
    public void avatarFrameChanged() {
        ContainerActivity info = openPersonalInformation();
        ContainerActivity pendant = open(info, "头像框");
        // Waits on 「永久」, then checks that both tab labels are present.
        waitUntil("显示头像框分栏", () -> visibleTexts(pendant).contains("永久"));
        assertTrue(visibleTexts(pendant).toString(), visibleTexts(pendant).containsAll(Arrays.asList("限时", "永久")));
        clickText(pendant, "永久");
        // The frame is looked for after switching to 「永久」; saving it must store "102" as
        // avatarFrame.
        waitUntil("显示永久头像框", () -> visibleTexts(pendant).contains("签到达人"));
        clickText(pendant, "签到达人");
        clickText(pendant, "保存");
        waitUntil("头像框页关闭", pendant::isFinishing);
        assertEquals(app.getString(R.string.modify_pendant_success), lastToast());
        assertEquals("102", player01().avatarFrame);
    }
}
