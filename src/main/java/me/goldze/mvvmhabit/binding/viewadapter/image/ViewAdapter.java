package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public final class ViewAdapter {

    /**
     * With requireAll = false, absent attributes arrive as null or 0 and unCacheEnable as false.
     */
    @BindingAdapter(value = {"url", "placeholderRes", "roundRadius"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, int roundRadius) {
        setImageUri(imageView, url, placeholderRes, roundRadius, false);
    }

    /**
     * 用 Glide 加载网络图片
     *
     * @param url            图片地址，为空时清掉图片、显示占位图
     * @param placeholderRes 占位图
     * @param roundRadius    圆角半径(px)，大于 0 时切圆角
     * @param unCacheEnable  为 true 时不使用缓存（地址不变、图片会变的情况）
     */
    @BindingAdapter(value = {"url", "placeholderRes", "roundRadius", "unCacheEnable"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, int roundRadius, boolean unCacheEnable) {
        if (TextUtils.isEmpty(url)) {
            // Clearing first stops an earlier, still-pending load from landing over the
            // placeholder.
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageResource(placeholderRes);
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderRes);
        if (roundRadius > 0) {
            if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                // A transform replaces the ImageView's own scaling, so the crop or fit is repeated
                // here before the corners are rounded.
                options = options.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(roundRadius)));
            } else {
                options = options.transform(new MultiTransformation<>(new FitCenter(), new RoundedCorners(roundRadius)));
            }
        }
        if (unCacheEnable) {
            // Skips both the memory cache and the disk cache, so every bind fetches from the
            // network.
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /**
     * 设置图片控件的高度(px)
     */
    @BindingAdapter({"layoutHeight"})
    public static void setLayoutHeight(ImageView imageView, int height) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = height;
        imageView.setLayoutParams(params);
    }
}
