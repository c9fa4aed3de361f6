/*
 * One row of the menu dialog: it keeps its IdNameInfo in a bound field, sets the text and
 * background styling from it, and on click passes the whole entry back to the dialog's IListener.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.entity.IdNameInfo;
import com.obbezo.sqwy.ui.main.widget.ListMenuDialog;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ListMenuMsgTypeItemViewModel extends MultiItemViewModel<ListMenuDialogViewModel> {

    /**
     * Holds the single IdNameInfo this row represents; the click hands this object to the
     * listener.
     */
    public ObservableField<IdNameInfo> menuInfoList = new ObservableField<>();

    public ObservableField<Integer> textColor = new ObservableField<>();

    public ObservableField<Drawable> textBgColor = new ObservableField<>();

    private ListMenuDialog.IListener listener;

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A row created without a listener ignores clicks.
            if (null != listener) {
                listener.onItemClick(menuInfoList.get());
            }
        }
    });

    /**
     * idNameInfo must be non-null because its id is read at once to style the row.
     */
    public ListMenuMsgTypeItemViewModel(@NonNull ListMenuDialogViewModel viewModel , IdNameInfo idNameInfo) {
        super(viewModel);
        menuInfoList.set(idNameInfo);
        initView(idNameInfo.getId());
    }

    private void initView(String menuId) {
        // Styling is set only for a non-null id. Every such row gets white text on a transparent
        // background, and a row with a null id leaves both colour fields unset.
        if (menuId != null) {
            textColor.set(Color.WHITE);
            textBgColor.set(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setListener(ListMenuDialog.IListener listener) {
        this.listener = listener;
    }
}
