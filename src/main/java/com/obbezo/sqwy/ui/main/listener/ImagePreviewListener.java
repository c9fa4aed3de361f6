package com.obbezo.sqwy.ui.main.listener;

/**
 * 图片点击，打开图片预览
 */
public interface ImagePreviewListener {

    void onImageClickListener();
}
