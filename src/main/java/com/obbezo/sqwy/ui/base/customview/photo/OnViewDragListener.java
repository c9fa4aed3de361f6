package com.obbezo.sqwy.ui.base.customview.photo;

/**
 * Callback when the user drags the view
 */
public interface OnViewDragListener {

    /**
     * dx and dy give the change in position for this drag step.
     */
    void onDrag(float dx, float dy);

}
