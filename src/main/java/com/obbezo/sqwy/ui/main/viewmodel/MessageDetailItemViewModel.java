/*
 * List item holding one MessageItemInfo whose click is forwarded to an optional listener. The
 * click command checks connectivity first, then requires an item with a non-empty H5 url before
 * calling onItemClick.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.entity.MessageItemInfo;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MessageDetailItemViewModel extends MultiItemViewModel {

    private IItemListener listener;
    public ObservableField<MessageItemInfo> messageInfo = new ObservableField<>();
    /**
     * The order of checks matters: when offline, a toast is shown and the click stops even for
     * items without a url; an item lacking a url is then ignored silently, and with no listener
     * set the click does nothing.
     */
    public BindingCommand itemClick = new BindingCommand<>(() -> {

        if (!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())) {
            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
            return;
        }
        if (messageInfo.get() == null || TextUtils.isEmpty(messageInfo.get().getH5Url())) return;
        if (listener != null) {
            listener.onItemClick(messageInfo.get());
        }
    });

    public MessageDetailItemViewModel(BaseViewModel viewModel, MessageItemInfo messageInfo) {
        super(viewModel);
        this.messageInfo.set(messageInfo);
    }

    /**
     * Can be set any time after construction; clicks that happen before it is set are dropped.
     */
    public void setItemListener(IItemListener listener) {
        this.listener = listener;
    }

    public interface IItemListener {
        void onItemClick(MessageItemInfo messageInfo);
    }
}
