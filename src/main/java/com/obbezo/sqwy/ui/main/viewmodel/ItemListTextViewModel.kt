/*
 * Wraps one list text entry for its row, exposing it both as the plain info property and as a
 * SingleLiveEvent set once at construction.
 */
package com.obbezo.sqwy.ui.main.viewmodel

import com.obbezo.sqwy.entity.ListItemInfo

import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class ItemListTextViewModel(viewModel: ListTextViewModel, info: ListItemInfo) :
    MultiItemViewModel<ListTextViewModel>(viewModel) {
    var info = info
    var itemInfo: SingleLiveEvent<ListItemInfo>

    init {
        itemInfo = SingleLiveEvent()
        itemInfo.setValue(info)
    }
}
