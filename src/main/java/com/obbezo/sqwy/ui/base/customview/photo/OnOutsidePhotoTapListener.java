package com.obbezo.sqwy.ui.base.customview.photo;

import android.widget.ImageView;

/**
 * A callback to be invoked when the ImageView is tapped, known as outside photo
 */
public interface OnOutsidePhotoTapListener {
	
	/**
	 * A callback to receive where the user taps on a ImageView. 
	 *
	 * @param imageView The ImageView that was tapped.
	 */
    void onOutsidePhotoTap(ImageView imageView);
}
