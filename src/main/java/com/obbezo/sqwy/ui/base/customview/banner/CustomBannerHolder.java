/*
 * Plain RecyclerView holder that only keeps the page view built by CustomBannerAdapter.
 */
package com.obbezo.sqwy.ui.base.customview.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class CustomBannerHolder extends RecyclerView.ViewHolder {
    public CustomBannerHolder(View view) {
        super(view);
    }

}
