/*
 * Shows an agreement prompt with an OK button and an exit button; the back key and outside taps
 * cannot close it. Views are looked up in onCreate, so setTitle and setDesc do nothing before the
 * dialog is first shown. OK stores true under KEY_SP_AGREEMENT_OK, calls the registered callback
 * and dismisses. The first exit press switches to a confirm state with a warning title and text,
 * and a second exit press ends the process. The layout's view model is taken from the hosting
 * activity's scope.
 */
package com.obbezo.sqwy.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.databinding.DialogAgreementBinding;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 同意协议按钮弹窗
 */
public class AgreementDialog extends Dialog implements LifecycleObserver, View.OnClickListener {
    public static final String KEY_SP_AGREEMENT_OK = "KEY_SP_AGREEMENT_OK";

    private DialogAgreementBinding binding;

    private TextView titleText;
    private TextView descText;
    private TextView contentText;


    private static final int STATE_DEFAULT = 0;
    private static final int STATE_CONFIRM = 1;
    /**
     * Starts at STATE_DEFAULT; only the first exit press moves it to STATE_CONFIRM, and nothing
     * moves it back.
     */
    private int mState = STATE_DEFAULT;

    private Button okView, exitView;
    private Context context;

    private View rootView;

    public View getRootView() {
        return rootView;
    }

    public AgreementDialog(Context context) {
        // The dialog style is fixed, and the context must be a FragmentActivity because
        // initViewModel casts it.
        super(context, R.style.CommonDialogStyle);
        this.context = context;
    }

    public AgreementDialog(Context context, int themeResId) {
        super(context, R.style.CommonDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void setTitle(String title) {
        if (titleText != null) {
            // Null or empty text hides the view instead of leaving a blank line.
            titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            titleText.setText(title);
        }
    }

    public void setDesc(String desc) {
        if (descText != null) {
            descText.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
            descText.setText(desc);
        }
    }

    private void initView() {
        //使用DataBindingUtil设置弹窗布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_agreement, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Binds the activity-scoped AgreementViewModel, so the layout shares one instance with the
        // activity and with any other dialog built on the same activity.
        binding.setViewModel(initViewModel());

        titleText = findViewById(R.id.text_agreement_title);
        descText = findViewById(R.id.text_agreement_desc);
        okView = findViewById(R.id.btn_ok);
        exitView = findViewById(R.id.btn_exit);

        okView.setOnClickListener(this);
        exitView.setOnClickListener(this);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        setState(STATE_DEFAULT);

    }


    @Override
    public void onClick(View v) {
        if (v == okView) {
            pop();
        } else if (v == exitView) {
            // Example: the first exit tap sets STATE_CONFIRM and shows the warning; the second tap
            // finds STATE_CONFIRM and calls System.exit(0), ending the process without dismissing.
            if (mState == STATE_CONFIRM) {
                System.exit(0);
            } else {
                setState(STATE_CONFIRM);
            }
        }
    }

    private void setState(int state) {
        mState = state;
        switch (mState) {
            case STATE_DEFAULT:
                break;
            case STATE_CONFIRM:
                setTitle("温馨提示");
                setDesc("若您选择不同意协议，我们将无法为您提供服务。");
                break;
            default:
                break;
        }
    }


    private void pop() {
        // The flag is saved before the callback runs, so the callback can already read it from
        // storage.
        SPUtils.getInstance().put(KEY_SP_AGREEMENT_OK, true);
        if (agreementDialogListener != null) {
            agreementDialogListener.onConfirm();
        }
        dismiss();
    }

    public interface AgreementDialogCallback {
        void onConfirm();
    }

    public void setAgreementDialogListener(AgreementDialogCallback agreementDialogListener) {
        this.agreementDialogListener = agreementDialogListener;
    }

    private AgreementDialogCallback agreementDialogListener;

    public AgreementViewModel initViewModel() {
        // Uses the default factory, which builds AgreementViewModel through its single-Application
        // constructor.
        return ViewModelProviders.of((FragmentActivity) context).get(AgreementViewModel.class);
    }
}
