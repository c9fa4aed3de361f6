/*
 * A dialog shown while the verification page loads. It uses a styled progress layout, and a tap
 * outside does not dismiss it.
 */
package com.cynono.anit.brush.webview;

import android.app.Dialog;
import android.content.Context;

import com.cynono.anit.brush.R;

/**
 * 验证页加载中的进度框
 */
public class SDKProgressDialog extends Dialog {

    public SDKProgressDialog(Context context) {
        super(context, R.style.progress_dialog_style);
        setContentView(R.layout.dialog_progress_layout);
        setCanceledOnTouchOutside(false);
    }
}
