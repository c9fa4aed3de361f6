/*
 * Binding adapters for generic views. Clicks, optionally throttled, go to one or two
 * BindingCommands; focus changes go to a command that takes a Boolean; and textType switches a
 * TextView between bold and normal typeface.
 */
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    //防重复点击间隔(毫秒)
    public static final int CLICK_INTERVAL = 1000;

    /**
     * view的onClick事件绑定
     * onClickCommand 绑定的命令,
     * isThrottleFirst 是否开启防止过快点击
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        // Delegates to the two-command version with no view command, so a layout that sets only
        // onClickCommand and isThrottleFirst gets the same throttling.
        onClickCommand(view, clickCommand, null, isThrottleFirst);
    }

    /**
     * view的onClick事件绑定
     * onClickCommand 绑定的命令,
     * onClickViewCommand 绑定的命令，以被点击的 View 为参数
     * isThrottleFirst 是否开启防止过快点击
     */
    @BindingAdapter(value = {"onClickCommand", "onClickViewCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final BindingCommand<View> clickViewCommand,
                                      final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            // Kept per listener, so each view throttles its own clicks; 0 means no click has been
            // accepted yet.
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    // elapsedRealtime is not affected by changes to the wall clock. For example,
                    // with clicks at 5000 and 5600 ms, the second is only 600 ms later, below
                    // 1000, so it is dropped; a third click at 6100 ms goes through, because the
                    // gap is measured from the last accepted click at 5000.
                    long now = SystemClock.elapsedRealtime();
                    if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) {
                        return;
                    }
                    lastClickTime = now;
                }
                // When both commands are bound, one click runs both, the plain command first.
                if (clickCommand != null) {
                    clickCommand.execute();
                }
                if (clickViewCommand != null) {
                    clickViewCommand.execute(v);
                }
            }
        });
    }

    /**
     * view的焦点发生变化的事件绑定，以是否获得焦点为参数
     */
    @BindingAdapter({"onFocusChangeCommand"})
    public static void onFocusChangeCommand(View view, final BindingCommand<Boolean> onFocusChangeCommand) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onFocusChangeCommand != null) {
                    onFocusChangeCommand.execute(hasFocus);
                }
            }
        });
    }

    /**
     * 文字是否加粗（如选中的标签加粗）
     */
    @BindingAdapter({"textType"})
    public static void setTextType(TextView textView, boolean bold) {
        // Replaces the whole typeface, so any custom font family on the TextView is replaced by
        // the default one.
        textView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
