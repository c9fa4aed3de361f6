/*
 * Backs one channel tab in the message header. It holds the channel, its text colour and its
 * background, and on click it broadcasts the channel under "MSG_TOKEN_MSG_CHANNEL_SELECTED".
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.entity.MessageChannelInfo;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class MessageMainHeadMsgTypeItemViewModel extends MultiItemViewModel<MessageMainHeadViewModel> {
    //观察者实体类
    public ObservableField<MessageChannelInfo> messageChannelInfo = new ObservableField<>();
    public ObservableField<Integer> textColor = new ObservableField<>();
    public ObservableField<Drawable> textBgColor = new ObservableField<>();

    //条目的点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends the channel read from the observable field at click time, which is the one set
            // in the constructor unless the field is later changed.
            Messenger.getDefault().send(messageChannelInfo.get(),"MSG_TOKEN_MSG_CHANNEL_SELECTED");
        }
    });

    public MessageMainHeadMsgTypeItemViewModel(MessageMainHeadViewModel viewModel,MessageChannelInfo tabInfo) {
        super(viewModel);
        messageChannelInfo.set(tabInfo);
        // tabInfo must not be null, since its channel id is read right away.
        initView(tabInfo.getChannelId());
    }

    protected void initView(String tabId){
        // A null channel id leaves textColor and textBgColor unset; any non-null id gives white
        // text on a transparent background.
        if(tabId != null){
            textColor.set(Color.WHITE);
            textBgColor.set(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
