/*
 * Shows an avatar with a decoration image overlaid on it, as a FrameLayout holding two ImageViews:
 * a centered, fixed-size portrait and a pendant that fills the whole frame. Attributes from XML
 * are parsed into fields first, then initView builds the children from those fields. Each image is
 * loaded from a URL string when one is set, otherwise from a resource id, through Glide with
 * shared cached options and optional rounded corners. Setters store the new value and reload or
 * resize, and resizePortrait recomputes the portrait's layout params whenever the pendant or
 * auto-match setting changes.
 */
package com.obbezo.sqwy.ui.base.customview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obbezo.sqwy.R;

/**
 * 头像挂件view
 */
public class PortraitPendantView extends FrameLayout {
    private static final String TAG = "PortraitPendantView";

    /**
     * Kept to create the child ImageViews and to reach the theme in initAttrs.
     */
    private Context context;
    /**
     * Null until initView runs, which is why the setters and loaders guard against null.
     */
    private ImageView ivPortrait, ivPendant;
    /**
     * Built lazily on the first load and reused; calls that need rounding clone it first, so the
     * cached base never carries a rounding transform.
     */
    private RequestOptions requestOptions;
    //头像图片路径
    private String portraitUrl;
    //头像图片资源
    private int portraitResource;
    //挂件图片路径
    private String pendantUrl;
    //挂件图片资源
    private int pendantResource;
    //头像宽
    private float portraitWidth = 50;
    //头像高
    private float portraitHeight = 50;
    //头像圆角指数
    private float portraitRoundRadius;
    //挂件圆角指数
    private float pendantRoundRadius;
    //头像约束外层大小
    private boolean isPortraitAutoMatchParent = false;

    public PortraitPendantView(@NonNull Context context) {
        this(context, null);
    }

    public PortraitPendantView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PortraitPendantView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Must run before initView, which reads the fields that initAttrs fills in.
        initAttrs(attrs, defStyleAttr);
        initView();
    }

    private void initAttrs(AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) return;
        Resources.Theme theme = context.getTheme();
        // No default style resource is passed, so values come from the XML attributes, the theme
        // and defStyleAttr.
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.PortraitPendantView, defStyleAttr, 0);
        if (typedArray == null || typedArray.length() < 1) return;
        // getIndex walks only the attributes actually present, so any attribute left out keeps its
        // field initializer.
        for (int i = 0; i < typedArray.length(); i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.PortraitPendantView_portraitUrl) {
                //头像图片路径
                portraitUrl = typedArray.getString(index);
            }

            if (index == R.styleable.PortraitPendantView_portraitResource) {
                //头像图片资源
                portraitResource = typedArray.getResourceId(index, 0);
            }

            if (index == R.styleable.PortraitPendantView_pendantUrl) {
                //挂件图片路径
                pendantUrl = typedArray.getString(index);
            }

            if (index == R.styleable.PortraitPendantView_pendantResource) {
                //挂件图片资源
                pendantResource = typedArray.getResourceId(index, 0);
            }

            // getDimension converts units such as dp to pixels, so the stored width is in pixels.
            if (index == R.styleable.PortraitPendantView_portraitWidth) {
                //头像宽
                portraitWidth = typedArray.getDimension(index, 50);
            }

            if (index == R.styleable.PortraitPendantView_portraitHeight) {
                //头像高
                portraitHeight = typedArray.getDimension(index, 50);
            }

            if (index == R.styleable.PortraitPendantView_portraitRoundRadius) {
                //头像圆角指数
                portraitRoundRadius = typedArray.getDimension(index, 0);
            }

            if (index == R.styleable.PortraitPendantView_pendantRoundRadius) {
                //挂件圆角指数
                pendantRoundRadius = typedArray.getDimension(index, 0);
            }

            if (index == R.styleable.PortraitPendantView_isPortraitAutoMatchParent) {
                //头像约束外层大小
                isPortraitAutoMatchParent = typedArray.getBoolean(index, false);
            }

        }
        typedArray.recycle();
    }

    private void initView() {
        // Clears existing children so that running this again cannot add the portrait and pendant
        // twice.
        removeAllViews();
        if (ivPortrait == null) {
            ivPortrait = new ImageView(context);
        }

        // A non-empty URL wins over a resource id; with neither set, setPortraitResource(0) clears
        // the drawable.
        if (TextUtils.isEmpty(portraitUrl)) {
            setPortraitResource(portraitResource);
        } else {
            loadImage(ivPortrait, portraitUrl, portraitRoundRadius);
        }

        // Params are set before addView, so addView(ivPortrait) keeps the centered size instead of
        // defaults.
        resizePortrait();
        addView(ivPortrait);

        if (ivPendant == null) {
            ivPendant = new ImageView(context);
        }

        if (TextUtils.isEmpty(pendantUrl)) {
            setPendantResource(pendantResource);
        } else {
            loadImage(ivPendant, pendantUrl, pendantRoundRadius);
        }
        // Added after the portrait, so it draws above it and covers the whole frame.
        LayoutParams pendantParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(ivPendant, pendantParams);
    }

    /**
     * 重置头像尺寸
     */
    public void resizePortrait() {
        if (ivPortrait == null) return;
        LayoutParams portraitParams = new LayoutParams((int) portraitWidth, (int) portraitHeight);
        portraitParams.gravity = Gravity.CENTER;
        // Example: auto-match on, pendantUrl null and pendantResource 0 gives a MATCH_PARENT
        // portrait; with any pendant set, the portrait stays at, say, 50.7 by 50.7 px truncated to
        // 50 by 50.
        if (isPortraitAutoMatchParent && TextUtils.isEmpty(pendantUrl) && pendantResource == 0) {
            portraitParams.width = LayoutParams.MATCH_PARENT;
            portraitParams.height = LayoutParams.MATCH_PARENT;
        }
        ivPortrait.setLayoutParams(portraitParams);
    }

    /**
     * 强制刷新
     */
    public void refreshView() {
        // Reloads both images with the current radii, which is how a radius change made through
        // the setters reaches images already shown.
        if (ivPortrait != null) {
            if (TextUtils.isEmpty(portraitUrl)) {
                if (portraitResource == 0) {
                    ivPortrait.setImageDrawable(null);
                } else {
                    loadImage(ivPortrait, portraitResource, portraitRoundRadius);
                }
            } else {
                loadImage(ivPortrait, portraitUrl, portraitRoundRadius);
            }

            resizePortrait();
        }

        if (ivPendant != null) {
            if (TextUtils.isEmpty(pendantUrl)) {
                if (pendantResource == 0) {
                    ivPendant.setImageDrawable(null);
                } else {
                    loadImage(ivPendant, pendantResource, pendantRoundRadius);
                }
            } else {
                loadImage(ivPendant, pendantUrl, pendantRoundRadius);
            }
        }
    }

    /**
     * 设置头像图片路径
     *
     * @param portraitUrl 头像图片路径
     */
    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
        // Loads the URL directly with no fallback to the stored resource id, and leaves the
        // portrait size alone.
        loadImage(ivPortrait, portraitUrl, portraitRoundRadius);
    }

    /**
     * 设置头像图片资源
     *
     * @param portraitResource 头像图片资源
     */
    public void setPortraitResource(int portraitResource) {
        // Does nothing before initView has created the portrait, and in that case the id is not
        // stored either.
        if (ivPortrait == null) return;
        this.portraitResource = portraitResource;
        if (portraitResource == 0) {
            ivPortrait.setImageDrawable(null);
        } else {
            loadImage(ivPortrait, portraitResource, portraitRoundRadius);
        }
    }

    /**
     * 设置挂件图片路径
     *
     * @param pendantUrl 挂件图片路径
     */
    public void setPendantUrl(String pendantUrl) {
        this.pendantUrl = pendantUrl;
        // Resizing follows because whether a pendant is set decides whether auto-match may stretch
        // the portrait.
        loadImage(ivPendant, pendantUrl, pendantRoundRadius);
        resizePortrait();
    }

    /**
     * 设置挂件图片资源
     *
     * @param pendantResource 挂件图片资源
     */
    public void setPendantResource(int pendantResource) {
        // Zero clears the pendant image, which can let the portrait fill the frame again when
        // auto-match is on.
        if (ivPendant == null) return;
        this.pendantResource = pendantResource;
        if (pendantResource == 0) {
            ivPendant.setImageDrawable(null);
        } else {
            loadImage(ivPendant, pendantResource, pendantRoundRadius);
        }
        resizePortrait();
    }

    /**
     * 设置头像宽
     *
     * @param portraitWidth 头像宽px
     */
    public void setPortraitWidth(float portraitWidth) {
        // Widths below 1 px are ignored; the existing params are edited in place, keeping the
        // center gravity.
        if (ivPortrait == null || portraitWidth < 1) return;
        this.portraitWidth = portraitWidth;
        // This cast holds because resizePortrait always installs FrameLayout params, but a later
        // resizePortrait call rebuilds them from the stored fields.
        LayoutParams portraitParams = (LayoutParams) ivPortrait.getLayoutParams();
        portraitParams.width = (int) portraitWidth;
        ivPortrait.setLayoutParams(portraitParams);
    }

    /**
     * 设置头像高
     *
     * @param portraitHeight 头像高px
     */
    public void setPortraitHeight(float portraitHeight) {
        // Same rules as setPortraitWidth: values below 1 px are ignored and the other dimension is
        // left unchanged.
        if (ivPortrait == null || portraitHeight < 1) return;
        this.portraitHeight = portraitHeight;
        LayoutParams portraitParams = (LayoutParams) ivPortrait.getLayoutParams();
        portraitParams.height = (int) portraitHeight;
        ivPortrait.setLayoutParams(portraitParams);
    }

    /**
     * 设置头像圆角指数
     *
     * @param portraitRoundRadius 头像圆角指数
     */
    public void setPortraitRoundRadius(float portraitRoundRadius) {
        // Only stored; it applies from the next portrait load, for example through refreshView or
        // setPortraitUrl.
        this.portraitRoundRadius = portraitRoundRadius;
    }

    /**
     * 设置挂件圆角指数
     *
     * @param pendantRoundRadius 挂件圆角指数
     */
    public void setPendantRoundRadius(float pendantRoundRadius) {
        // Only stored; the pendant picks it up on its next load.
        this.pendantRoundRadius = pendantRoundRadius;
    }

    /**
     * 设置头像约束外层大小
     *
     * @param portraitAutoMatchParent 头像自动约束大小
     */
    public void setIsPortraitAutoMatchParent(boolean portraitAutoMatchParent) {
        isPortraitAutoMatchParent = portraitAutoMatchParent;
        // Applied at once, since the stretch decision lives entirely in resizePortrait.
        resizePortrait();
    }

    /**
     * 图片加载
     *
     * @param iv          图片容器
     * @param imgUrl      图片url
     * @param roundRadius 圆角度数
     */
    private void loadImage(ImageView iv, String imgUrl, float roundRadius) {
        // A null view means initView has not run yet, so there is nothing to load into.
        if (iv == null) return;
        if (requestOptions == null) {
            // Fit-center scaling with a transparent placeholder, and both disk and memory caching
            // turned off, so each call loads the image fresh.
            requestOptions = RequestOptions
                    .fitCenterTransform()
                    .placeholder(R.drawable.bg_round_transparent)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
        }
        RequestOptions options = requestOptions;
        if (roundRadius > 0) {
            // The radius is truncated, so 12.8 px becomes RoundedCorners(12); a radius of zero or
            // less keeps the shared base options with no rounding.
            options = requestOptions.clone().transform(new RoundedCorners((int) roundRadius));
        }
        // Using the view's context ties the request to the lifecycle of the screen hosting this
        // view.
        Glide.with(iv.getContext()).load(imgUrl)
                .apply(options)
                .into(iv);
    }

    /**
     * 图片加载
     *
     * @param iv          图片容器
     * @param imgResource 图片资源
     * @param roundRadius 圆角度数
     */
    private void loadImage(ImageView iv, int imgResource, float roundRadius) {
        // Same as the URL overload, but loads a drawable resource id; callers pass only non-zero
        // ids.
        if (iv == null) return;
        if (requestOptions == null) {
            requestOptions = RequestOptions
                    .fitCenterTransform()
                    .placeholder(R.drawable.bg_round_transparent)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
        }
        RequestOptions options = requestOptions;
        if (roundRadius > 0) {
            options = requestOptions.clone().transform(new RoundedCorners((int) roundRadius));
        }
        Glide.with(iv.getContext())
                .load(imgResource)
                .apply(options)
                .into(iv);
    }
}
