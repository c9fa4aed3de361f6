/*
 * Presents one message category row and, when tapped, opens the detail list for that category. The
 * category sits in an observable field. The click puts it into a bundle as a Serializable and asks
 * the owning MessageTypeViewModel to start a container activity hosting MessageDetailListFragment.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.entity.MessageTypeInfo;
import com.obbezo.sqwy.ui.main.fragment.MessageDetailListFragment;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 消息类型页：消息分类条目（系统消息、族长消息…）
 */
public class MessageTypeItemViewModel extends MultiItemViewModel<MessageTypeViewModel> {

    public ObservableField<MessageTypeInfo> messageType = new ObservableField<>();

    public MessageTypeItemViewModel(MessageTypeViewModel viewModel, MessageTypeInfo info) {
        super(viewModel);
        messageType.set(info);
    }

    //条目点击事件：打开该分类的消息列表
    public BindingCommand itemClick = new BindingCommand(() -> {
        // A row built with null info ignores taps instead of opening a list page with no category.
        if (messageType.get() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The whole category object travels under MESSAGE_TYPE_KEY, so the detail page gets every
        // field, not just an id.
        bundle.putSerializable(MessageDetailListFragment.MESSAGE_TYPE_KEY, messageType.get());
        viewModel.startContainerActivity(MessageDetailListFragment.class.getCanonicalName(), bundle);
    });
}
