/*
 * Shows a placeholder for an empty list: a background, an icon, a message and an optional action
 * text. XML attribute values are read into fields first, then the layout is inflated and each
 * value is applied to its child only when present, so missing ones keep the layout's defaults. The
 * public setters update the same fields and re-apply them after construction; they write to the
 * child views directly and so depend on initView having run.
 */
package com.obbezo.sqwy.ui.base.customview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbezo.sqwy.R;

public class EmptyView extends LinearLayout {

    private Context context;

    private RelativeLayout llRoot;
    private Drawable background;

    private ImageView ivIcon;
    private Drawable emptyIcon;

    private TextView tvMessage;
    private String message;

    private TextView tvRefresh;
    private String actionContent;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: initAttrs must fill the fields before initView reads them to style the
     * inflated children.
     */
    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initAttrs(attrs, defStyleAttr);
        initView();
    }

    private void initAttrs(AttributeSet attrs, int defStyleAttr) {
        // Code-only construction passes null attrs, leaving every field null so the layout shows
        // its own defaults.
        if(attrs == null) {
            return;
        }

        TypedArray typedArray = this.context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.EmptyView, defStyleAttr, 0);

        if(typedArray == null || typedArray.length() < 1) {
            return;
        }

        // getIndex yields only the attributes actually set in XML or a style, so unset ones never
        // overwrite the null fields.
        for(int index = 0; index < typedArray.length(); index++) {
            int attr = typedArray.getIndex(index);

            if(attr == R.styleable.EmptyView_emptyMessage) {
                message = typedArray.getString(attr);
            }
            if(attr == R.styleable.EmptyView_emptyActionContent) {
                actionContent = typedArray.getString(attr);
            }
            if(attr == R.styleable.EmptyView_emptyIcon) {
                emptyIcon = typedArray.getDrawable(attr);
            }
            if(attr == R.styleable.EmptyView_emptyBackground) {
                background = typedArray.getDrawable(attr);
            }
        }

        typedArray.recycle();
    }

    private void initView() {
        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        View.inflate(context, R.layout.layout_data_empty, this);

        llRoot = findViewById(R.id.rl_data_empty_root);
        if(background != null) llRoot.setBackground(background);

        ivIcon = findViewById(R.id.iv_data_empty_icon);
        if(emptyIcon != null) ivIcon.setImageDrawable(emptyIcon);

        tvMessage = findViewById(R.id.tv_data_empty_message);
        if(!TextUtils.isEmpty(message)) tvMessage.setText(message);

        tvRefresh = findViewById(R.id.tv_data_empty_refresh);
        // The action text doubles as a visibility switch: null or empty hides the refresh view
        // with GONE so it takes no space, and any other text shows it.
        if(TextUtils.isEmpty(actionContent)) {
            tvRefresh.setVisibility(View.GONE);
        } else {
            tvRefresh.setVisibility(View.VISIBLE);
            tvRefresh.setText(actionContent);
        }
    }

    /**
     * A null or empty message only updates the field; the view keeps whatever text it showed
     * before.
     */
    public void setMessage(String message) {
        this.message = message;
        if(!TextUtils.isEmpty(message)) tvMessage.setText(message);
    }

    public void setBackground(Drawable background) {
        this.background = background;
        if(background != null) llRoot.setBackground(background);
    }

    public void setEmptyIcon(Drawable emptyIcon) {
        this.emptyIcon = emptyIcon;
        if(emptyIcon != null) ivIcon.setImageDrawable(emptyIcon);
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
        if(TextUtils.isEmpty(actionContent)) {
            tvRefresh.setVisibility(View.GONE);
        } else {
            tvRefresh.setVisibility(View.VISIBLE);
            tvRefresh.setText(actionContent);
        }
    }

    /**
     * A null listener is ignored, so a previously set listener stays attached.
     */
    public void setRefreshListener(OnClickListener onClickListener) {
        if(onClickListener != null) tvRefresh.setOnClickListener(onClickListener);
    }
}
