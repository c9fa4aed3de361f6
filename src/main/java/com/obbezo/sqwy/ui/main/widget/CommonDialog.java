/*
 * A confirm/cancel dialog configured through chained setters. Each setter changes one DialogParams
 * object owned by the dialog and calls refresh. refresh hands that object to the dialog's own view
 * model and forces the binding to redraw.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.databinding.DialogCommonBinding;
import com.obbezo.sqwy.entity.DialogParams;
import com.obbezo.sqwy.ui.main.viewmodel.CommonDialogViewModel;

/**
 * 通用弹框：提示内容，确定/取消按钮（默认文字“确定”“取消”），点击回调 DialogParams.ClickListener
 */
public class CommonDialog extends Dialog {

    private DialogCommonBinding binding;
    private CommonDialogViewModel viewModel;
    private final DialogParams dialogParams = new DialogParams();

    public CommonDialog(Context context) {
        super(context, R.style.CommonDialogStyle);

        //每个弹框一个ViewModel，同一页面的多个弹框互不影响
        viewModel = new CommonDialogViewModel((Application) context.getApplicationContext());
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common, null, false);
        binding.setViewModel(viewModel);
        setContentView(binding.getRoot());
        // Touching outside does not close it, but the back key still can, since cancellable is
        // left at its default.
        setCanceledOnTouchOutside(false);

        dialogParams.setButtonStyle(DialogParams.ButtonStyle.BOTH);
        dialogParams.setYesContent(context.getString(R.string.confirm_text));
        dialogParams.setNoContent(context.getString(R.string.cancel_text));
        // The defaults are pushed once here so the buttons show their text even if no setter is
        // called.
        refresh();
    }

    public CommonDialog setMessage(String message) {
        dialogParams.setMessage(message);
        refresh();
        return this;
    }

    public CommonDialog setYesContent(String yesContent) {
        dialogParams.setYesContent(yesContent);
        refresh();
        return this;
    }

    public CommonDialog setNoContent(String noContent) {
        dialogParams.setNoContent(noContent);
        refresh();
        return this;
    }

    public CommonDialog setClickListener(DialogParams.ClickListener clickListener) {
        dialogParams.setClickListener(clickListener);
        refresh();
        return this;
    }

    /**
     * 刷新弹框显示的内容
     */
    private void refresh() {
        viewModel.dialogParams.setValue(dialogParams);
        // setValue receives the same DialogParams instance every time, so invalidateAll makes the
        // binding re-read its fields. setValue also needs the main thread, which applies to every
        // setter.
        binding.invalidateAll();
    }
}
