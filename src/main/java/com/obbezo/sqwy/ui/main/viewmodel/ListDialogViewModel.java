/*
 * Backs a titled list dialog. setListData copies the strings, and refreshItem rebuilds the bound
 * rows from them, one ListDialogItemViewModel per string, each bound to item_list_dialog.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.ui.main.widget.ListDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ListDialogViewModel extends BaseViewModel<AppRepository> {

    /**
     * A private copy, so later changes to the caller's list do not affect the rows until
     * setListData is called again.
     */
    private List<String> dataList = new ArrayList<>();

    public ObservableField<String> title = new ObservableField<>();

    public ObservableList<MultiItemViewModel> itemList = new ObservableArrayList<>();

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_list_dialog);

    private ListDialog.ItemListener listener;

    public ListDialogViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void setTitle(String titleStr) {
        title.set(titleStr);
    }

    /**
     * The listener is copied into each row only when refreshItem builds it. It must be set before
     * refreshItem, and changing it later leaves existing rows with the old one.
     */
    public void setItemListener(ListDialog.ItemListener listener) {
        this.listener = listener;
    }

    public void setListData(List<String> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
    }

    /**
     * Rows are rebuilt from scratch on every call. Row i gets index i, so for ["A","B"] a click on
     * "B" reports 1. An empty data list leaves the dialog with no rows.
     */
    public void refreshItem() {
        itemList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            ListDialogItemViewModel itemViewModel = new ListDialogItemViewModel(this, i, dataList.get(i));
            itemViewModel.setItemListener(listener);
            itemList.add(itemViewModel);
        }
    }
}
