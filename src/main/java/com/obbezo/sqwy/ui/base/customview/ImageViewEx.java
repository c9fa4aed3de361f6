package com.obbezo.sqwy.ui.base.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 加载网络图片的ImageView（imageUrl/placeholderRes/roundRadius 由 ViewAdapter.setImageUri 绑定）
 */
public class ImageViewEx extends AppCompatImageView {

    public ImageViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
