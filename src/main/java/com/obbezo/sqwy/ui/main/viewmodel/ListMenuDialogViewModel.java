/*
 * Backs a menu dialog by turning a list of IdNameInfo entries into bound rows of
 * ListMenuMsgTypeItemViewModel, using item_list_menu_dialog_msg_type. Each row gets the same
 * listener, and the list is emptied when the view model is cleared.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.IdNameInfo;
import com.obbezo.sqwy.ui.main.widget.ListMenuDialog;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ListMenuDialogViewModel extends BaseViewModel {

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_list_menu_dialog_msg_type);

    public ListMenuDialogViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Replaces any previous rows rather than appending, so calling it again with a new list leaves
     * only the new entries. Every entry must be non-null, since each row reads its id on
     * construction.
     */
    public void initData(List<IdNameInfo> menuInfoList, ListMenuDialog.IListener listener) {
        observableList.clear();
        for (IdNameInfo idNameInfo : menuInfoList) {
            ListMenuMsgTypeItemViewModel itemViewModel = new ListMenuMsgTypeItemViewModel(this, idNameInfo);
            itemViewModel.setListener(listener);
            observableList.add(itemViewModel);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops the rows, and with them their references to the listener, when the view model is
        // cleared.
        if (observableList != null) {
            observableList.clear();
        }
    }
}
