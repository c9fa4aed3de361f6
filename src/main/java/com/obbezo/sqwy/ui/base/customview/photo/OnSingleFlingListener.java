package com.obbezo.sqwy.ui.base.customview.photo;

import android.view.MotionEvent;

/**
 * Callback for a single fling gesture, with the same arguments as GestureDetector.onFling().
 */
public interface OnSingleFlingListener {

	/**
	 * Returning true marks the fling as handled, as with GestureDetector.
	 */
	boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

}
