/*
 * One row of the child-account list holds a ChildAccount and forwards its three commands to the
 * parent HelperAccountMangerViewModel. A plain click enters the game and edit modifies the
 * account. Delete first asks for confirmation in a CommonDialog. setActivity must be called before
 * delete is tapped, because the dialog and its message are built from that activity.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.ChildAccount;
import com.obbezo.sqwy.entity.DialogParams;
import com.obbezo.sqwy.ui.main.widget.CommonDialog;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HelperAccountListItemViewModel extends MultiItemViewModel<HelperAccountMangerViewModel> {
    // 小号详情
    public ObservableField<ChildAccount> childAccount = new ObservableField<>(new ChildAccount());
    public BindingCommand itemClick;
    /**
     * The dialog is created on the first delete tap and reused after that, so calling setActivity
     * later does not rebuild it.
     */
    private CommonDialog commonDialog;
    private Activity activity;
    public BindingCommand delAccountClick;
    public BindingCommand editAccountClick;

    public HelperAccountListItemViewModel(HelperAccountMangerViewModel viewModel, ChildAccount childAccount) {
        super(viewModel);
        //绑定DATA
        this.childAccount.set(childAccount);

        //item的点击事件
        itemClick = new BindingCommand(() -> {

            // The account is read from the field at click time, so setting childAccount again
            // changes which account is entered.
            viewModel.enterGame(this.childAccount.get());
        });
        delAccountClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (commonDialog == null) {
                    commonDialog = new CommonDialog(activity)
                            .setMessage(activity.getResources().getString(R.string.dialog_message_delete_account))
                            .setClickListener(new DialogParams.ClickListener() {
                                @Override
                                public void onClickYesListener() {
                                    // The dialog closes before deletion. An exception from
                                    // delChildAccount is printed and not passed on.
                                    commonDialog.dismiss();
                                    //删除选中的用户记录
                                    try {
                                        viewModel.delChildAccount(HelperAccountListItemViewModel.this.childAccount.get());
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }

                                @Override
                                public void onClickNoListener() {
                                    commonDialog.dismiss();
                                }
                            });
                }

                //显示对话框
                commonDialog.show();
            }
        });

        editAccountClick = new BindingCommand(() -> {
            viewModel.modifyChildAccount(this.childAccount.get());
        });
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
