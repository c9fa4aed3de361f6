/*
 * Backs a settings screen with two notification switches, one for follow messages and one for
 * mention messages, each starting from a stored preference that defaults to true. A switch change
 * is saved only to local preferences, with no server call. Turning a switch off also clears the
 * count of a related red point, so its badge counter resets.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.ui.main.redpoint.RedPointManager;
import com.obbezo.sqwy.utils.ApplicationPrefUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MainMineMessageSettingViewModel extends BaseViewModel<AppRepository> {

    /**
     * Starts true and is replaced in initData by the stored "IsFollowOn" value, so the switch
     * reflects the saved setting once the constructor returns.
     */
    public ObservableBoolean isFollowChecked = new ObservableBoolean(true);

    public ObservableBoolean isMentionChecked = new ObservableBoolean(true);

    public MainMineMessageSettingViewModel(Application application, AppRepository repository) {
        super(application, repository);
        initData();
    }

    /**
     * 初始化视图数据
     */
    private void initData() {
        // Default true means a user who never touched the switch sees it on.
        boolean followMessage = ApplicationPrefUtils.getBoolean(getApplication().getApplicationContext(), "IsFollowOn", true);
        isFollowChecked.set(followMessage);

        boolean mentionMessage = ApplicationPrefUtils.getBoolean(getApplication().getApplicationContext(), "IsMentionOn", true);
        isMentionChecked.set(mentionMessage);
    }

    /**
     * 返回事件
     */
    public BindingCommand backOnClickCommand = new BindingCommand<>(()->{
        onBackPressed();
    });

    /**
     * 关注消息事件 点击开关
     */
    public BindingCommand followOnCheckedChangeCommand = new BindingCommand<Boolean>((checked) -> {
        // The preference is written before the red point is touched, so the setting persists even
        // if clearing fails.
        ApplicationPrefUtils.setBoolean(getApplication().getApplicationContext(), "IsFollowOn", checked);

        if (!checked) {
            try {
                // Only a switch-off clears the count; switching back on leaves the red point
                // unchanged. Any exception is printed and swallowed, so the command always
                // completes.
                RedPointManager.getInstance().getRedPoint("key_mine_fans").clearCount();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    /**
     * @提醒消息事件 点击开关
     */
    public BindingCommand mentionOnCheckedChangeCommand = new BindingCommand<Boolean>((checked) -> {
        ApplicationPrefUtils.setBoolean(getApplication().getApplicationContext(), "IsMentionOn", checked);

        if (!checked) {
            try {
                RedPointManager.getInstance().getRedPoint("key_message_sub_message_mention").clearCount();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
