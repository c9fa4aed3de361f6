package com.obbezo.sqwy.ui.base.customview.photo;

import android.view.View;

/**
 * Callback when the user taps on the view
 */
public interface OnViewTapListener {

    /**
     * Called with the tapped view and the tap's x, y coordinates.
     */
    void onViewTap(View view, float x, float y);

}
