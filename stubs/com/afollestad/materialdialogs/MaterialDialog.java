// Stand-in for com.afollestad.materialdialogs.MaterialDialog of material-dialogs 0.9 (afollestad), which
// no registry serves (only the Kotlin 2.x+ line is). Its Builder makes a real android.app.AlertDialog
// with the title, content and positive/negative buttons (and their colours) the caller gives, and the
// buttons call the caller's SingleButtonCallback; pressing a button dismisses the dialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;

/**
 * In this stub the dialog extends AlertDialog and so uses the platform's alert layout and styling,
 * unlike the library, whose MaterialDialog extends its own Dialog subclass and inflates its own
 * layout.
 */
public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {

        void onClick(MaterialDialog dialog, DialogAction which);
    }

    private final Builder builder;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        setTitle(builder.title);
        setMessage(builder.content);
        setCancelable(builder.cancelable);
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, (dialog, which) -> {
                if (builder.onPositiveCallback != null) {
                    builder.onPositiveCallback.onClick(this, DialogAction.POSITIVE);
                }
            });
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (dialog, which) -> {
                if (builder.onNegativeCallback != null) {
                    builder.onNegativeCallback.onClick(this, DialogAction.NEGATIVE);
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 按钮在对话框创建后才有，这时上色
        Button positive = getButton(BUTTON_POSITIVE);
        if (positive != null && builder.positiveColor != null) {
            positive.setTextColor(builder.positiveColor);
        }
        Button negative = getButton(BUTTON_NEGATIVE);
        if (negative != null && builder.negativeColor != null) {
            negative.setTextColor(builder.negativeColor);
        }
    }

    public static class Builder {

        protected final Context context;

        protected CharSequence title;

        protected CharSequence content;

        protected CharSequence positiveText;

        protected CharSequence negativeText;

        protected Integer positiveColor;

        protected Integer negativeColor;

        protected SingleButtonCallback onPositiveCallback;

        protected SingleButtonCallback onNegativeCallback;

        protected boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder positiveText(int positiveRes) {
            return positiveText(context.getText(positiveRes));
        }

        public Builder negativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder negativeText(int negativeRes) {
            return negativeText(context.getText(negativeRes));
        }

        public Builder positiveColor(int color) {
            this.positiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            this.negativeColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegativeCallback = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 每次显示一个新建的对话框
         */
        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
