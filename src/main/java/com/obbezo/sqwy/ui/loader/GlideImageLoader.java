/*
 * Supplies the banner's image views: each item gets a new RoundAngleImageView, and Glide loads the
 * item's path into it.
 */
package com.obbezo.sqwy.ui.loader;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, final ImageView imageView) {
        Log.d("GlideImageLoader","displayImage");
        // The application context ties the Glide request to the application's lifecycle rather
        // than to the context passed in.
        Glide.with(context.getApplicationContext())
                .load(path)
                .into(imageView);
    }

    //提供createImageView 方法，方便自定义ImageView的创建
    @Override
    public ImageView createImageView(Context context,Object path) {
        Log.d("GlideImageLoader","createImageView:"+path);
        return new RoundAngleImageView(context);
    }
}
