/*
 * Fills a FlexboxLayout with one clickable text chip per IdNameInfo, rebuilding all children on
 * each call and reporting clicks through IItemListener.
 */
package com.obbezo.sqwy.ui.base.customview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.IdNameInfo;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class FLViewAdapter {
    private static final int MARGIN_VALUE = 20;

    public static void onRefreshFlexboxLayout(FlexboxLayout flexboxLayout, List<IdNameInfo> dataList, IItemListener listener) {
        KLog.i("设置 FlexboxLayout, dataList=" + dataList);
        if(flexboxLayout == null) {
            return;
        }
        // A null or empty list returns before removeAllViews, so chips from an earlier call remain
        // on screen.
        if(dataList == null || dataList.isEmpty()) {
            return;
        }

        flexboxLayout.removeAllViews();

        // One params object is shared by every chip; FlexboxLayout.LayoutParams extends
        // MarginLayoutParams, which makes the casts valid, and the margins of 20 are raw pixels.
        ViewGroup.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = MARGIN_VALUE;
        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = MARGIN_VALUE;

        for(IdNameInfo info : dataList) {
            View view = View.inflate(flexboxLayout.getContext(), R.layout.item_topic_layout, null);
            TextView textView = view.findViewById(R.id.tv_content);
            textView.setText(info.getName());
            // The listener is checked at click time, so a null listener leaves chips clickable but
            // inert.
            view.setOnClickListener(v -> {
                if(listener != null) listener.onItemClick(info);
            });
            flexboxLayout.addView(view, layoutParams);
        }
    }

    public interface IItemListener {
        void onItemClick(IdNameInfo idNameInfo);
    }
}
