/*
 * A vertical notice view built in code: an optional top bar with a back button and title, and a
 * centred notice text below it. The chained setters only store values, and nothing on screen
 * changes until refresh applies them. refresh therefore has to be called after setting. The back
 * button reports clicks through IListener.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.utils.DisplayUtils;

/**
 * 网络公告（服务端返回-403时显示）：可选的返回按钮和标题栏，公告内容
 */
public class NetworkInfoView extends LinearLayout {

    private boolean showBackButton;
    private String topTitle;
    private String information;
    private IListener listener;

    private LinearLayout llTop;
    private ImageView ivBack;
    private TextView tvTopTitle;
    private TextView tvInformation;

    public NetworkInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        initView(context);
    }

    private void initView(Context context) {
        // 15dp converted to pixels, used as the base padding for both rows.
        int padding = DisplayUtils.dip2px(context, 15);

        llTop = new LinearLayout(context);
        llTop.setGravity(Gravity.CENTER_VERTICAL);
        llTop.setPadding(padding, padding, padding, padding);
        ivBack = new ImageView(context);
        ivBack.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        // The listener is read at click time, so it may be set after the view is built. Clicks do
        // nothing while it is null.
        ivBack.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick();
            }
        });
        llTop.addView(ivBack);
        tvTopTitle = new TextView(context);
        tvTopTitle.setTextColor(getResources().getColor(R.color.textColor_black));
        tvTopTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTopTitle.setPadding(padding, 0, 0, 0);
        llTop.addView(tvTopTitle);
        addView(llTop, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tvInformation = new TextView(context);
        tvInformation.setTextColor(getResources().getColor(R.color.textColor_gray));
        tvInformation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvInformation.setGravity(Gravity.CENTER);
        // The notice text gets four times the base padding on top, 60dp, which pushes it down from
        // the bar.
        tvInformation.setPadding(padding, padding * 4, padding, padding);
        addView(tvInformation, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public NetworkInfoView setShowBackButton(boolean showBackButton) {
        this.showBackButton = showBackButton;
        return this;
    }

    public NetworkInfoView setTopTitle(String topTitle) {
        this.topTitle = topTitle;
        return this;
    }

    public NetworkInfoView setInformation(String information) {
        this.information = information;
        return this;
    }

    public NetworkInfoView setListener(IListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 按设置的内容刷新显示；没有公告内容时显示默认提示
     */
    public void refresh() {
        ivBack.setVisibility(showBackButton ? View.VISIBLE : View.GONE);
        tvTopTitle.setText(topTitle);
        // The whole top bar shows when the back button is on or the title is non-empty. With no
        // back button and an empty or null title it is hidden.
        llTop.setVisibility(showBackButton || !TextUtils.isEmpty(topTitle) ? View.VISIBLE : View.GONE);
        // A null or empty notice falls back to the default announcement text.
        tvInformation.setText(TextUtils.isEmpty(information)
                ? getResources().getString(R.string.network_info_announcement_default_content) : information);
    }

    public interface IListener {
        void onBackClick();
    }
}
