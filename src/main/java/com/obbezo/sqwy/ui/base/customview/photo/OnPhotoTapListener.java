package com.obbezo.sqwy.ui.base.customview.photo;

import android.widget.ImageView;

/**
 * A callback to be invoked when a ImageView is tapped.
 */
public interface OnPhotoTapListener {
	
	/**
	 * A callback to receive where the user taps on a ImageView. 
	 *
	 * @param imageView The ImageView that was tapped.
	 * @param x  Position of user's tap on x, relative to the loaded bitmap. This
	 *           value can range from 0 to 1. 0 means the user tapped on the left
	 *           edge of the bitmap, and 1 means the right edge.
	 * @param y  Position of user's tap on y, relative to the loaded bitmap. This
	 *           value can range from 0 to 1. 0 means the user tapped on the top
	 *           edge of the bitmap, and 1 means the bottom edge.
	 */
    void onPhotoTap(ImageView imageView, float x, float y);
}
