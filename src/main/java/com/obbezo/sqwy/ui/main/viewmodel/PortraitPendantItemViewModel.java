/*
 * Wraps one PendantInfo for a list row with a selected flag and passes row clicks to a listener
 * set by the parent view model. The parent, not this class, decides which item is selected.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.entity.PendantInfo;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * <p>
 * 描述：头像挂件item
 * </p>
 */
public class PortraitPendantItemViewModel extends MultiItemViewModel<PortraitPendantInfoViewModel> {
    /**
     * 是否选中
     */
    public ObservableBoolean isSelected = new ObservableBoolean(false);
    /**
     * 挂件数据
     */
    public ObservableField<PendantInfo> portraitPendantInfo = new ObservableField<>();
    /**
     * 挂件点击的事件监听
     */
    private IPendantListener itemListener;

    public PortraitPendantItemViewModel(PortraitPendantInfoViewModel viewModel,
                                        PendantInfo itemData, int itemPosition) {
        super(viewModel);
        // Only the pendant data is stored; the row does not keep its position.
        portraitPendantInfo.set(itemData);
    }

    /**
     * 设置当前item是否是选中状态
     */
    public void setSelected(boolean selected) {
        isSelected.set(selected);
    }

    /**
     * 设置点击监听事件
     */
    public void setItemListener(IPendantListener itemListener) {
        // Only one listener is kept, so each call replaces the one before it.
        this.itemListener = itemListener;
    }

    /**
     * 挂件点击监听
     */
    public interface IPendantListener {
        /**
         * Receives the PendantInfo held by the clicked row at the time of the click.
         */
        void onPendantClickListener(PendantInfo pendantInfo);
    }

    /**
     * 挂件点击事件
     */
    public BindingCommand itemClick = new BindingCommand<>(() -> {
        // A click before setItemListener has been called does nothing.
        if (itemListener != null) {
            itemListener.onPendantClickListener(portraitPendantInfo.get());
        }
    });
}
