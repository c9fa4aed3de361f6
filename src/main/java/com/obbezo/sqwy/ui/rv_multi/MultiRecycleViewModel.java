/*
 * Builds a fixed RecyclerView list of one header followed by text entries. Each entry carries a
 * type string, and the item binding maps that string to a layout. The constructor fills the list
 * once and nothing here changes it afterward.
 */
package com.obbezo.sqwy.ui.rv_multi;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.BR;
import com.obbezo.sqwy.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 多布局 RecyclerView 示例：一个头布局，其余条目左右交替
 */
public class MultiRecycleViewModel extends BaseViewModel {
    private static final String MULTI_TYPE_HEAD = "head";
    private static final String MULTI_TYPE_LEFT = "left";
    private static final String MULTI_TYPE_RIGHT = "right";
    private static final int ITEM_COUNT = 20;

    //给RecyclerView添加ObservableList
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    //按条目类型选择布局
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        Object itemType = item.getItemType();
        if (MULTI_TYPE_HEAD.equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.item_multi_head);
        } else if (MULTI_TYPE_LEFT.equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.item_multi_rv_left);
        } else {
            // Any type other than head or left falls through to the right-hand layout, including
            // an item with no type set.
            itemBinding.set(BR.viewModel, R.layout.item_multi_rv_right);
        }
    });

    public MultiRecycleViewModel(@NonNull Application application) {
        super(application);
        MultiItemViewModel head = new MultiRecycleHeadViewModel(this);
        head.multiItemType(MULTI_TYPE_HEAD);
        observableList.add(head);
        // The loop starts at 1, so with ITEM_COUNT 20 it adds 19 entries, and the list holds 20 in
        // total with the header.
        for (int i = 1; i < ITEM_COUNT; i++) {
            MultiItemViewModel item = new MultiRecycleItemViewModel(this, "条目" + i);
            // Even indexes get left and odd ones right: entry 1 is right, entry 2 is left, and so
            // on.
            item.multiItemType(i % 2 == 0 ? MULTI_TYPE_LEFT : MULTI_TYPE_RIGHT);
            observableList.add(item);
        }
    }
}
