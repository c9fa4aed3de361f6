/*
 * Turns a channel list into header items: initData clears the bindable list, then wraps each
 * channel in an item view model and records its id and name in a shared map.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.MessageChannelInfo;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MessageMainHeadViewModel extends BaseViewModel {
    /**
     * Static and never cleared here, so ids from earlier initData calls remain, and a repeated id
     * keeps the last name.
     */
    public static HashMap channelsMap = new HashMap();

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();

    //条目的布局样式
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(5, R.layout.item_message_head_msg_type);

    public MessageMainHeadViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * 初始化Adapter数据加载
     */
    public void initData(List<MessageChannelInfo> data) {
        observableList.clear();
        // Put before the loop, so a channel with an empty id overwrites it.
        channelsMap.put("", "全部");

        for (MessageChannelInfo info : data) {
            channelsMap.put(info.getChannelId(), info.getChannelName());
            MessageMainHeadMsgTypeItemViewModel headMsgTypeItemViewModel = new MessageMainHeadMsgTypeItemViewModel(this,info);
            observableList.add(headMsgTypeItemViewModel);
        }
    }
}
