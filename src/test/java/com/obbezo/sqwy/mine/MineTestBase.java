/*
 * Shared steps for the 「我的」 tests. openMine logs player01 in and waits until server data is on the
 * tab. open() clicks a label and returns the ContainerActivity that click starts. editTexts walks
 * the view tree for visible input boxes. Subclasses chain them: openMine first, then open() once
 * for each page deeper.
 */
package com.obbezo.sqwy.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obbezo.sqwy.AppTestBase;
import com.obbezo.sqwy.ui.main.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** 我的页测试的共用步骤：登录 player01 后打开「我的」tab */
abstract class MineTestBase extends AppTestBase {

    /** 打开应用、登录 player01、点「我的」tab，等服务器的用户信息显示 */
    protected MainActivity openMine() {
        MainActivity main = openMain("2");
        logIn("player01", "abc123");
        clickText(main, "我的");
        // 获赞数 72 只来自服务器的用户信息（性别、签名同时到达）
        waitUntil("显示用户信息", () -> visibleTexts(main).contains("小鱼干") && visibleTexts(main).contains("72"));
        return main;
    }

    /** 点 screen 上的 text，等它打开的页面（Fragment 的容器页） */
    protected ContainerActivity open(Activity screen, String text) {
        clickText(screen, text);
        return followStartedActivity(ContainerActivity.class);
    }

    /** 页面上看得见的输入框，按 View 树的顺序 */
    protected static List<EditText> editTexts(Activity activity) {
        List<EditText> found = new ArrayList<>();
        // Starts from the window's decor view and walks depth-first in pre-order, so index 0 is
        // the first shown input in layout order.
        collect(activity.getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View view, List<EditText> found) {
        // isShown is false for a hidden view and for anything under a hidden parent, so whole
        // hidden subtrees are skipped and their inputs never shift the indexes callers use.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof EditText) {
            found.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
