package com.obbezo.sqwy.ui.base.customview.photo;

import android.graphics.RectF;

/**
 * Callback when the Photos is matrix has changed.
 */
public interface OnMatrixChangedListener {

    /**
     * Callback for when the Matrix displaying the Photos has changed.
     * 
     * @param rect - Rectangle displaying the Photo's new bounds.
     */
    void onMatrixChanged(RectF rect);
}
