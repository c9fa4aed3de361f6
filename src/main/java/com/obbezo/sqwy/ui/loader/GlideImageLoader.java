package com.obbezo.sqwy.ui.loader;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obbezo.sqwy.utils.DisplayUtils;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, final ImageView imageView) {
        Log.d("GlideImageLoader","displayImage");
        RequestOptions transProperties = RequestOptions.fitCenterTransform().transform(new RoundedCorners(20));
        RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        GlideRoundTransform glideRoundTransform = new GlideRoundTransform(context, DisplayUtils.dip2px(context, 0));
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .skipMemoryCache(true)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context.getApplicationContext())
                .load(path)
                .into(imageView);
    }

    //提供createImageView 方法，方便自定义ImageView的创建
    @Override
    public ImageView createImageView(Context context,Object path) {
        Log.d("GlideImageLoader","createImageView:"+path);
        RoundAngleImageView simpleDraweeView = new RoundAngleImageView(context);
        return simpleDraweeView;
    }
}
