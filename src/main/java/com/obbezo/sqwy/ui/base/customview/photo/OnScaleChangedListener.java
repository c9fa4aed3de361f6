/*
 * Callback that receives a new scale value together with an x and a y coordinate.
 */
package com.obbezo.sqwy.ui.base.customview.photo;

public interface OnScaleChangedListener {

    void onScaleChange(float scale,float x, float y);
}
