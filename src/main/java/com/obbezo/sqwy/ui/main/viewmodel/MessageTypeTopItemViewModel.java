/*
 * Models one of the top shortcut rows on the message type page. It shows a MessageData and, on
 * tap, resets the unread red point tied to it, then opens the shared mine list page. The owner
 * fixes the list type and red point key at construction. The click clears the count first, then
 * starts MineListFragment with only the list type in the bundle.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.entity.MessageData;
import com.obbezo.sqwy.ui.main.fragment.minelist.IListTypeConstants;
import com.obbezo.sqwy.ui.main.fragment.minelist.MineListFragment;
import com.obbezo.sqwy.ui.main.redpoint.RedPointManager;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 消息类型页：顶部入口（回复我的、@我的、收到的赞）
 */
public class MessageTypeTopItemViewModel extends MultiItemViewModel<MessageTypeViewModel> {

    public ObservableField<MessageData> messageData = new ObservableField<>();
    //打开的列表类型
    private String listType;
    //对应的红点
    private String redPointKey;

    /**
     * Both strings come from the owner and are never changed later; the same red point key was
     * used to read the initial count.
     */
    public MessageTypeTopItemViewModel(MessageTypeViewModel viewModel, MessageData data, String listType, String redPointKey) {
        super(viewModel);
        this.listType = listType;
        this.redPointKey = redPointKey;
        messageData.set(data);
    }

    //条目点击事件：清除红点，打开对应的消息列表
    public BindingCommand itemClick = new BindingCommand(() -> {
        // The key may have no registered red point, so the lookup can return null; the page still
        // opens in that case.
        RedPointManager.RedPoint redPoint = RedPointManager.getInstance().getRedPoint(redPointKey);
        if (redPoint != null) {
            redPoint.clearCount();
        }
        Bundle bundle = new Bundle();
        // The list type is the only argument the container page receives, so it alone selects
        // which list opens.
        bundle.putString(IListTypeConstants.LIST_TYPE_KEY, listType);
        viewModel.startContainerActivity(MineListFragment.class.getCanonicalName(), bundle);
    });
}
