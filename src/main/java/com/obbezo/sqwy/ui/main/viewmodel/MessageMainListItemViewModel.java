/*
 * Binds one chat message and a channel name for a list row. The constructor stores the message and
 * passes its channel to the inherited initView.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.entity.MessageInfo;

public class MessageMainListItemViewModel extends MessageBaseItemViewModel {

    public ObservableField<MessageInfo> messageInfo = new ObservableField<>();
    public ObservableField<String> msgChannelName = new ObservableField<>("");

    public MessageMainListItemViewModel(MessageGameChatInfoViewModel viewModel, MessageInfo message) {
        super(viewModel);
        messageInfo.set(message);
        initView(message.getChannel());
    }

    public void setMsgChannelName(String channelName) {
        this.msgChannelName.set(channelName);
    }

}
