/*
 * Popup window that shows the message channel header list. Each constructor inflates the
 * data-bound layout, sets it as the content and attaches a view model taken from the host
 * activity, so setData only forwards channels to that view model's initData. The touchable flag
 * and the background are set during construction, before the popup is shown.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.databinding.DialogMessageMainHeadBinding;
import com.obbezo.sqwy.entity.MessageChannelInfo;
import com.obbezo.sqwy.ui.main.viewmodel.MessageMainHeadViewModel;

import java.util.List;

public class MessageChannelsDialog extends PopupWindow implements LifecycleObserver {
    private Activity context;
    private DialogMessageMainHeadBinding binding;
    private LifecycleOwner viewLifecycleOwner;

    public MessageChannelsDialog(Activity context) {
        super(context);
        this.context = context;
        initView();
    }

    public MessageChannelsDialog(Activity context, int width, int height, boolean focusable) {
        // The content view is null here and is set later in initView.
        super(null, width, height, focusable);
        this.context = context;
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_message_main_head, null, false);
        setContentView(binding.getRoot());

        binding.setViewModel(initViewModel());

        setTouchable(true);
        // 为了让popWindow能被返回键关闭，故加了一个空的背景
        setBackgroundDrawable(new BitmapDrawable());
    }

    public void initEvent() {
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                //窗口关闭
            }
        });
    }

    public void setData(List<MessageChannelInfo> datas) {
        binding.getViewModel().initData(datas);
    }

    public void setLifeOwner(LifecycleOwner newLifecycleOwner) {
        viewLifecycleOwner = newLifecycleOwner;
    }


    /**
     * The context must be a FragmentActivity or the cast throws; because the scope is the
     * activity, every dialog built in the same activity shares one view model and its item list.
     */
    public MessageMainHeadViewModel initViewModel() {
        //以宿主Activity为作用域获取ViewModel
        return ViewModelProviders.of((FragmentActivity) context).get(MessageMainHeadViewModel.class);
    }
}
