/*
 * Drives a four-step cascading picker: choosing a game fills the region list, a region fills the
 * sub-region list, and a sub-region fills the role list, all from fixed sample entries. Each level
 * keeps its IKeyAndValue items in a list and publishes only their keys through its
 * SingleLiveEvent, so the view can redraw that picker. The chosen keys build up in the shared
 * roleBindInfo. The bind command checks it level by level before it closes the screen and
 * broadcasts it. onCreate must run before any command, because it creates roleBindInfo and the
 * item lists that the commands use.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.obbezo.sqwy.entity.RoleBindInfo;
import com.obbezo.sqwy.entity.SpinnerItemData;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MessageBindRoleViewModel extends BaseViewModel {

    /**
     * Holds the chosen key for each level, which is the visible label and not the id value; an
     * empty string means that level has no choice yet.
     */
    public RoleBindInfo roleBindInfo;
    /**
     * Each item list is built with a placeholder first whose value is empty, so index 0 in a
     * picker always maps to no choice.
     */
    public List<IKeyAndValue> gameItemList;
    public List<IKeyAndValue> parentServerItemList;
    public List<IKeyAndValue> childServerItemList;
    public List<IKeyAndValue> roleItemList;

    public MessageBindRoleViewModel(Application application) {
        super(application);
    }

    //游戏滚轴数据源
    public SingleLiveEvent<List<String>> notifyGameListDataUpdateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<String>> getNotifyGameListDataUpdateEvent() {
        return notifyGameListDataUpdateEvent;
    }

    //大区滚轴数据源
    public SingleLiveEvent<List<String>> notifyParentServerListDataUpdateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<String>> getNotifyParentServerListDataUpdateEvent() {
        return notifyParentServerListDataUpdateEvent;
    }

    //小区滚轴数据源
    public SingleLiveEvent<List<String>> notifyChildServerListDataUpdateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<String>> getNotifyChildServerListDataUpdateEvent() {
        return notifyChildServerListDataUpdateEvent;
    }

    //角色滚轴数据源
    public SingleLiveEvent<List<String>> notifyRoleListDataUpdateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<String>> getNotifyRoleListDataUpdateEvent() {
        return notifyRoleListDataUpdateEvent;
    }

    /**
     * 初始化数据
     */
    @Override
    public void onCreate() {
        super.onCreate();
        roleBindInfo = new RoleBindInfo();
        gameItemList = new ArrayList<>();
        parentServerItemList = new ArrayList<>();
        childServerItemList = new ArrayList<>();
        roleItemList = new ArrayList<>();
        // The game list is filled 2000 ms later through a Handler bound to the calling thread's
        // looper, so the game picker stays empty until then; the game choice is reset to empty
        // when the data arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                gameItemList.add(new SpinnerItemData("- 请选择游戏 -", ""));
                gameItemList.add(new SpinnerItemData("王城英雄","400"));
                gameItemList.add(new SpinnerItemData("斩月屠龙","401"));
                gameItemList.add(new SpinnerItemData("最强王者","402"));
                roleBindInfo.setGame("");
                // Publishing the keys gives the view four entries, the placeholder plus three game
                // names, in the same order as gameItemList.
                getNotifyGameListDataUpdateEvent().setValue(parseKeysList(gameItemList));
            }
        },2000);
    }

    //游戏点击选择落地事件
    public BindingCommand<IKeyAndValue> onGameItemSelectorCommand = new BindingCommand<IKeyAndValue>(new BindingConsumer<IKeyAndValue>() {
        @Override
        public void call(IKeyAndValue data) {
            KLog.i("onGameItemSelectorCommand");
            // Clears the three lower levels before anything else, so changing the game, even back
            // to the placeholder, drops any region, sub-region or role chosen under the previous
            // game.
            roleBindInfo.setParentServer("");
            roleBindInfo.setChildServer("");
            roleBindInfo.setRole("");
            // An empty value marks the placeholder entry; choosing it clears the game and skips
            // loading regions.
            if(TextUtils.isEmpty(data.getValue())){
                roleBindInfo.setGame("");
                return;
            }
            // Stores the label: picking the entry whose value is "401" stores its key text, not
            // "401".
            roleBindInfo.setGame(data.getKey());
            //下拉大区数据
            parentServerItemList.clear();
            parentServerItemList.add(new SpinnerItemData("- 请选择大区 -", ""));
            parentServerItemList.add(new SpinnerItemData("测试大区1","10000"));
            parentServerItemList.add(new SpinnerItemData("测试大区2","10001"));
            parentServerItemList.add(new SpinnerItemData("测试大区3","10002"));
            getNotifyParentServerListDataUpdateEvent().setValue(parseKeysList(parentServerItemList));
        }
    });

    //大区点击选择落地事件
    public BindingCommand<IKeyAndValue> onParentServerItemSelectorCommand = new BindingCommand<IKeyAndValue>(new BindingConsumer<IKeyAndValue>() {
        @Override
        public void call(IKeyAndValue data) {
            KLog.i("onParentServerItemSelectorCommand");
            // Choosing the placeholder returns early and leaves the stored region and the
            // sub-region list as they were.
            if(TextUtils.isEmpty(data.getValue())){
                return;
            }
            roleBindInfo.setParentServer(data.getKey());
            //下拉小区数据
            childServerItemList.clear();
            childServerItemList.add(new SpinnerItemData("- 请选择小区 -", ""));
            childServerItemList.add(new SpinnerItemData("测试小区1","100000"));
            childServerItemList.add(new SpinnerItemData("测试小区2","100001"));
            childServerItemList.add(new SpinnerItemData("测试小区3","100002"));
            getNotifyChildServerListDataUpdateEvent().setValue(parseKeysList(childServerItemList));
        }
    });

    //小区点击选择落地事件
    public BindingCommand<IKeyAndValue> onChildServerItemSelectorCommand = new BindingCommand<IKeyAndValue>(new BindingConsumer<IKeyAndValue>() {
        @Override
        public void call(IKeyAndValue data) {
            KLog.i("onChildServerItemSelectorCommand");
            // The placeholder is ignored; a real choice stores the sub-region label and rebuilds
            // the role list as its placeholder plus two sample roles.
            if(TextUtils.isEmpty(data.getValue())){
                return;
            }
            roleBindInfo.setChildServer(data.getKey());
            roleItemList.clear();
            roleItemList.add(new SpinnerItemData("- 请选择角色 -", ""));
            roleItemList.add(new SpinnerItemData("测试角色1","80000"));
            roleItemList.add(new SpinnerItemData("测试角色2","90001"));
            getNotifyRoleListDataUpdateEvent().setValue(parseKeysList(roleItemList));
        }
    });

    //角色点击选择落地事件
    public BindingCommand<IKeyAndValue> onRoleItemSelectorCommand = new BindingCommand<IKeyAndValue>(new BindingConsumer<IKeyAndValue>() {
        @Override
        public void call(IKeyAndValue data) {
            KLog.i("onRoleItemSelectorCommand");
            // Only a real role entry writes the role into roleBindInfo; the placeholder leaves the
            // earlier value in place.
            if(TextUtils.isEmpty(data.getValue())){
                return;
            }
            roleBindInfo.setRole(data.getKey());
        }
    });

    /**
     * 点击绑定角色
     */
    public BindingCommand bindingOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Shows the current state before any check, so this toast appears even when a later
            // check fails.
            ToastUtils.showShort("当前绑定角色：\n"+roleBindInfo.toString());
            // Checks run from game down to role and stop at the first empty field, showing only
            // that level's prompt.
            if(TextUtils.isEmpty(roleBindInfo.getGame())){
                ToastUtils.showShort("请选择游戏");
                return;
            }
            if(TextUtils.isEmpty(roleBindInfo.getParentServer())){
                ToastUtils.showShort("请选择大区");
                return;
            }
            if(TextUtils.isEmpty(roleBindInfo.getChildServer())){
                ToastUtils.showShort("请选择子区服");
                return;
            }
            if(TextUtils.isEmpty(roleBindInfo.getRole())){
                ToastUtils.showShort("请选择角色");
                return;
            }
            KLog.i("当前绑定角色：\n"+roleBindInfo.toString());

            // The screen is closed before roleBindInfo is sent under the token
            // "MSG_TOKEN_ROLE_BIND_SUCCESS".
            onBackPressed();

            Messenger.getDefault().send(roleBindInfo,"MSG_TOKEN_ROLE_BIND_SUCCESS");
        }
    });

    /**
     * 点击返回按钮
     */
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    /**
     * 解析getKey
     */
    private List<String> parseKeysList(List<IKeyAndValue> itemList){
        // Returns a new list of keys in input order; an empty input gives an empty list.
        List<String> keysList = new ArrayList<>();
        keysList.clear();
        for (IKeyAndValue item : itemList ) {
            keysList.add(item.getKey());
        }
        return keysList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
