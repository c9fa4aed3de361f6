package com.obbezo.sqwy.ui.base.customview.photo;

/**
 * Interface definition for a callback to be invoked when the Photos displayed matrix
 * goes through any gesture, i.e. scale, drag or fling gesture
 */
interface OnGestureListener {
    
    /**
     * Callback on drag
     * @param dx - Change in x
     * @param dy - Change in y
     */
    void onDrag(float dx, float dy);

    /**
     * Callback on fling
     * @param startX - Start point on x
     * @param startY - Start point on y
     * @param velocityX - Velocity on x
     * @param velocityY - Velocity on y
     */
    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    /**
     * Callback on scale
     * @param scaleFactor - the scale factor (less than 1 for zoom out, greater
     *            than 1 for zoom in)
     * @param focusX - focal point on x
     * @param focusY - focal point on y
     */
    void onScale(float scaleFactor, float focusX, float focusY);

    /**
     * Callback on scale together with a drag offset
     */
    void onScale(float scale,float x, float y,float dx,float dy);

}
