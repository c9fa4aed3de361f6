/*
 * A single row of a list dialog, holding the row's text and its position. A click reports that
 * position to the ItemListener given by ListDialogViewModel when it built the row.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.ui.main.widget.ListDialog;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ListDialogItemViewModel extends MultiItemViewModel<ListDialogViewModel> {

    /**
     * The row's position in the parent's data list, fixed at construction; clicks report this
     * number, not the text.
     */
    private int index;

    public ObservableField<String> itemInfo = new ObservableField<>();

    private ListDialog.ItemListener listener;

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Rows built before a listener was set ignore clicks.
            if (listener != null) {
                listener.onItemClickListener(index);
            }
        }
    });

    public ListDialogItemViewModel(@NonNull ListDialogViewModel viewModel, final int index, String info) {
        super(viewModel);
        this.index = index;
        itemInfo.set(info);
    }

    public void setItemListener(ListDialog.ItemListener listener) {
        this.listener = listener;
    }
}
