/*
 * Supplies a RecyclerView with text rows: initData rebuilds the observable list with one
 * ItemListTextViewModel per entry, and the fixed ItemBinding lays each row out with the
 * item_list_text_window layout.
 */
package com.obbezo.sqwy.ui.main.viewmodel

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.obbezo.sqwy.R
import com.obbezo.sqwy.entity.ListItemInfo

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

class ListTextViewModel : BaseViewModel<BaseModel> {
    //给RecyclerView添加ObservableList
    var observableList: ObservableList<MultiItemViewModel<*>> = ObservableArrayList()

    //给RecyclerView添加ItemBinding，7 为 item 布局变量的 BR id
    var itemBinding: ItemBinding<MultiItemViewModel<*>> =
        ItemBinding.of<MultiItemViewModel<*>>(7, R.layout.item_list_text_window)

    constructor(application: Application) : super(application) {}

    fun initData(infoList: List<ListItemInfo>) {
        // Clearing first means an empty input leaves an empty list rather than the previous rows.
        observableList.clear()
        var itemModel: ItemListTextViewModel
        if (infoList.isEmpty()) {
            return
        } else {
            for (info in infoList) {
                itemModel = ItemListTextViewModel(this, info)
                observableList.add(itemModel)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the row view models when this view model is cleared.
        observableList.clear()
    }
}
