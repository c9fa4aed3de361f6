/*
 * Holds static @BindingAdapter methods that data binding calls when the matching XML attributes
 * are bound. They forward download state and callbacks to DownloadButton, load image URLs through
 * Glide into ImageViewEx with optional rounded corners, and fill a VariableCardView with up to
 * three image tiles marked with a gif label. They also attach a DiffAdapter to a RecyclerView on
 * first binding and then replace its items, and push span strings into SpanTextView. Most adapters
 * ignore null or empty input and leave the view as it was; the image list instead clears the card
 * first.
 */
package com.obbezo.sqwy.ui.base.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.widget.VariableCardView;
import com.obbezo.sqwy.utils.DisplayUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DiffAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DiffLayoutManager;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.IDiffCallback;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ViewAdapter {
    /**
     * The bound command gets the button's own model value on a click, 2 on success and 3 on
     * failure, so it tells these apart by the integer alone.
     */
    @BindingAdapter("onProgressClick")
    public static void setDbClick(final DownloadButton downloadButton, final BindingCommand<Integer> progressClick
            ) {
        downloadButton.setClickListener(new DownloadButton.ProgressChangeListener() {
            @Override
            public void onPbClick(View v, int model) {
                progressClick.execute(model);
            }

            @Override
            public void onSuccess(View v) {
                progressClick.execute(2);
            }

            @Override
            public void onFailed(View v) {
                progressClick.execute(3);
            }
        });
    }
    @BindingAdapter("buttonModel")
    public static void setButtonModel(DownloadButton downloadButton, Integer model) {
        // Negative models are ignored, so the button keeps its current model.
        if (model >= 0) {
            downloadButton.setDownloadModel(model);
        }
    }
    @BindingAdapter("gameDownloadUrl")
    public static void setDownloadUrl(DownloadButton downloadButton, String url) {
        // TextUtils.isEmpty covers both null and "", so either one leaves the previously set URL
        // in place.
        if (!TextUtils.isEmpty(url)) {
            downloadButton.setDownloadUrl(url);
        }
    }
    @BindingAdapter("gamePackageName")
    public static void setPackageName(DownloadButton downloadButton, String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            downloadButton.setPackageName(packageName);
        }
    }
    @BindingAdapter("gameId")
    public static void setGameId(DownloadButton downloadButton, String gameId) {
        if (!TextUtils.isEmpty(gameId)) {
            downloadButton.setGameId(gameId);
        }
    }
    /**
     * 提供一个@BindingAdapter注解的静态方法setImageUri
     *
     * @param imageView
     * @param url
     */
    @BindingAdapter(value = {"imageUrl", "placeholderRes", "roundRadius"}, requireAll = false)
    public static void setImageUri(ImageViewEx imageView, String url, int placeholderRes, int roundRadius) {
        // With an empty URL nothing is loaded and the current image stays.
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options;
            // The radius is in pixels for RoundedCorners; with CENTER_CROP the image is cropped
            // before rounding so the corners fall on the visible area, otherwise it is
            // fit-centered and then rounded.
            if (roundRadius > 0) {
                if(imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP){
                    options = new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(roundRadius)))
                            .placeholder(placeholderRes).skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                }else{
                    options = RequestOptions.fitCenterTransform()
                            .transform(new RoundedCorners(roundRadius))
                            .placeholder(placeholderRes).skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                }
            } else {
                // Every branch skips the memory cache and stores only the transformed result on
                // disk.
                options = new RequestOptions().placeholder(placeholderRes).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            }
            // If placeholderRes is not bound, data binding passes 0 because requireAll is false.
            Glide.with(imageView.getContext()).load(url).apply(options.placeholder(placeholderRes)).into(imageView);
        }
    }
    @BindingAdapter("bitmap")
    public static void setImageBitmap(ImageView imageView, SoftReference<Bitmap> bitmap) {
        // The SoftReference may already be cleared and a recycled bitmap cannot be drawn, so
        // either case leaves the view unchanged.
        if (imageView!=null&&bitmap!=null&&bitmap.get()!=null&&!bitmap.get().isRecycled()) {
            imageView.setImageBitmap(bitmap.get());
        }
    }
    /**
     * bbs 图片列表
     *
     * @param variableCardView layout view view
     * @param imageList        图片列表
     * @param isGifList        0 为非gif
     * @param placeholderRes
     */
    @BindingAdapter(value = {"imageList", "isGifList", "onItemClickCommand", "placeholderRes"}, requireAll = false)
    public static void setImageList(final VariableCardView variableCardView, final List<String> imageList,
                                    final List<Integer> isGifList,
                                    final BindingCommand<Integer> onItemClickCommand,
                                    final int placeholderRes) {
        // Old tiles are removed and any pending Glide request aimed at the card is cancelled
        // before rebuilding, so a single-image callback from an earlier binding does not add a
        // tile here.
        variableCardView.removeAllViews();
        Glide.with(variableCardView.getContext()).clear(variableCardView);
        if (imageList == null || imageList.size() < 1) {
            return;
        }
        // For one image, the bitmap is first loaded at original size only to learn its
        // orientation; e.g. 600x800 sets the vertical flag to 1, 800x600 sets it to 0.
        if (imageList.size() == 1) {//当只有1张图时
            Glide.with(variableCardView.getContext()).asBitmap().load(imageList.get(0))
                    .apply(new RequestOptions().placeholder(placeholderRes).override(Target.SIZE_ORIGINAL)).into(new ViewTarget<VariableCardView, Bitmap>(variableCardView) {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource == null) {
                        return;
                    }
                    try {
                        //根据宽高比，设置图片的样式与宽度
                        variableCardView.setImageVerticalFlag(resource.getHeight() > resource.getWidth() ? 1 : 0);
                        ImageView imageView = new ImageView(variableCardView.getContext());
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setOnClickListener(v -> {
                            if (onItemClickCommand != null) {
                                onItemClickCommand.execute(0);
                            }
                        });

                        // A second load puts the image into the tile itself; the bitmap above
                        // served only to measure it.
                        Glide.with(variableCardView.getContext()).load(imageList.get(0)).apply(new RequestOptions().placeholder(placeholderRes)).into(imageView);
                        // isGifList must hold an entry for index 0; if it throws, the catch below
                        // prints the error and the card stays empty.
                        View view = imageAddGifIcon(variableCardView, imageView, isGifList.get(0));
                        variableCardView.addView(view);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {//多张图片时
            // At most three tiles are built, whatever the list size.
            for (int i = 0; i < imageList.size(); i++) {
                if (i >= 3) {
                    break;
                }
                try {

                    ImageView imageView = new ImageView(variableCardView.getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(variableCardView.getContext()).load(imageList.get(i)).apply(new RequestOptions().placeholder(placeholderRes)).into(imageView);

                    // A copy of i is captured because the lambda needs an effectively final index.
                    int index = i;
                    imageView.setOnClickListener(v -> {
                        if (onItemClickCommand != null) {
                            onItemClickCommand.execute(index);
                        }
                    });

                    View view = imageView;
                    //超过3张图时，第3张图不加gif标志
                    if (i < 2 || imageList.size() == 3) {
                        //如果有gif标志，就增加到前置布局
                        view = imageAddGifIcon(variableCardView, imageView, isGifList.get(i));
                    }
                    variableCardView.addView(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private static View imageAddGifIcon(VariableCardView variableCardView, ImageView imageView, int isGif) {
        // An isGif of 0 returns the bare image; any other value wraps it in a frame with the
        // label.
        if (isGif == 0) {
            return imageView;
        } else {
            Context context = variableCardView.getContext();
            ViewGroup.LayoutParams imageLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            FrameLayout.LayoutParams iconLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dip2px(context, 18));
            iconLayoutParams.gravity = Gravity.END | Gravity.BOTTOM;
            ((FrameLayout.LayoutParams) imageLayoutParams).gravity = Gravity.CENTER;
            // The card's orientation flag sizes the image inside the frame: 1 fixes its height to
            // getVerticalHeight(), 0 fixes its width to getHorizontalWidth(), and any other value
            // keeps both at MATCH_PARENT.
            if ((variableCardView.getImageVerticalFlag() == 1)) {//竖图时
                imageLayoutParams.height = variableCardView.getVerticalHeight();
            } else if ((variableCardView.getImageVerticalFlag() == 0)) {//横图时
                imageLayoutParams.width = variableCardView.getHorizontalWidth();
            }
            FrameLayout mFrameLayout = new FrameLayout(context);//图片与gif icon 的 前置布局
            mFrameLayout.addView(imageView, imageLayoutParams);//把图片添加到前置布局里面
            //设置 gif icon的属性
            iconLayoutParams.bottomMargin = DisplayUtils.dip2px(context, 10);
            iconLayoutParams.rightMargin = DisplayUtils.dip2px(context, 10);
            TextView textView = new TextView(context);
            textView.setText(context.getText(R.string.gif_content));
            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setTextSize(11);
            textView.setBackground(context.getResources().getDrawable(R.drawable.bg_bbs_item_more_imgs));
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(DisplayUtils.dip2px(context, 5), 0, DisplayUtils.dip2px(context, 5), 0);
            mFrameLayout.addView(textView, iconLayoutParams);//把gif icon 添加到前置布局中
            return mFrameLayout;
        }
    }

    /**
     * 设置RecyclerView的Adapter
     *
     * @param recyclerView
     * @param itemBinding
     * @param list
     * @param diffRuleCallback
     * @param layoutManagerFactory
     * @param <T>
     */
    @BindingAdapter(value = {"itemBinding", "items", "diffRuleCallback", "layoutManagerFactory"}, requireAll = false)
    public static <T> void setAdapterInfo(RecyclerView recyclerView,
                                          ItemBinding<T> itemBinding,
                                          List<T> list,
                                          IDiffCallback diffRuleCallback,
                                          DiffLayoutManager.LayoutManagerFactory layoutManagerFactory) {
        // Although requireAll is false, all three of these attributes must be bound, or binding
        // fails with IllegalArgumentException.
        if (itemBinding == null) {
            throw new IllegalArgumentException("itemBinding must not be null");

        }
        if (diffRuleCallback == null) {
            throw new IllegalArgumentException("diffRuleCallback must not be null");

        }
        if (layoutManagerFactory == null) {
            throw new IllegalArgumentException("layoutManagerFactory must not be null");
        }
        // The adapter, item binding and layout manager are created only on the first bind; later
        // calls reuse the existing adapter and ignore any new callback or factory.
        DiffAdapter<T> adapter = (DiffAdapter<T>) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new DiffAdapter<T>(diffRuleCallback);
            adapter.setItemBinding(itemBinding);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
        }
        // The adapter gets a fresh copy, so later changes to the bound list do not reach it, and
        // null becomes an empty list.
        List<T> items = new ArrayList<>();
        if (list != null) {
            items.addAll(list);
        }
        adapter.setItemList(items);
    }

    /**
     * span textView
     */
    @BindingAdapter(value = { "setSpanList", "setSpanListener"}, requireAll = false)
    public static void setSpanTextViewModel(SpanTextView spanTextView, List<String> list, SpanTextView.ISpanListener spanListener)  {
        // A null or empty list leaves the view unchanged, and the listener is only applied
        // together with a non-empty list.
        if(list != null && !list.isEmpty()){
            spanTextView.setSpanList(list).setSpanListener(spanListener).refreshView();
        }
    }
}
