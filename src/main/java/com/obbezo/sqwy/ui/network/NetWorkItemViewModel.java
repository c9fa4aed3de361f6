/*
 * Row view model for a demo network list that holds one entity and a launcher icon. A click on an
 * entity whose id is -1 hands this item to the parent's delete live data for the view layer to
 * handle, and a long click toasts the entity name. getPosition asks the parent for this item's
 * index.
 */
package com.obbezo.sqwy.ui.network;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.DemoEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class NetWorkItemViewModel extends ItemViewModel<NetWorkViewModel> {
    public Drawable drawableImg;

    public ObservableField<DemoEntity.ItemsEntity> entity = new ObservableField<>();

    public NetWorkItemViewModel(NetWorkViewModel viewModel, DemoEntity.ItemsEntity item) {
        super(viewModel);
        this.entity.set(item);
        // Resolved through the application context when the item is built, not at bind time.
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_launcher);
    }

    //给RecyclerView中的条目ITEM增加点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (entity.get().getId() == -1) {
                //单条数据的删除点击事件处理,交给V层处理
                viewModel.deleteItemLiveData.setValue(NetWorkItemViewModel.this);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("entity", entity.get());
            }
        }
    });

    //长点击事件
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort(entity.get().getName());
        }
    });

    public int getPosition() {
        // Not stored on the item; each call asks the parent view model.
        return viewModel.getItemPosition(NetWorkItemViewModel.this);
    }
}
