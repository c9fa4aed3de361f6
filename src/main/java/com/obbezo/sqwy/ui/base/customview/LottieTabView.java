/*
 * Draws one bottom-navigation tab made of a Lottie animation, a name label and a message badge.
 * init reads colours, text size, icon, two animation paths, name and initial selection from XML,
 * then initView inflates the child layout, styles the label and immediately plays the selected or
 * normal animation. selected and unselected swap label colour and animation and keep the flag that
 * isSelected reports.
 */
package com.obbezo.sqwy.ui.base.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.utils.DisplayUtils;

/**
 * 底部导航Tab栏(支持lottie动画)
 */
public class LottieTabView extends FrameLayout {

    private static final int MESSAGE_MIN = 0;
    private static final int MESSAGE_MAX = 999;
    private static final String MESSAGE_MAX_CONTENT = "···";

    private LottieAnimationView mLottieView;
    private TextView mMsgView;
    private TextView mTabNameView;
    private Drawable mIconNormal;
    private String mAnimationPathNormal;
    private String mAnimationPathSelect;
    private String mTabName;
    private boolean mIsSelected;
    private int mTextNormalColor;
    private int mTextSelectColor;
    private float mTextSize;

    /**
     * Skips init, so no child layout is inflated and the view fields stay null.
     */
    public LottieTabView(Context context) {
        super(context);
    }

    public LottieTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public LottieTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.LottieTabView);
        this.mTextNormalColor = attrsArray.getColor(R.styleable.LottieTabView_tabTextColorNormal, -0x1000000);
        this.mTextSelectColor = attrsArray.getColor(R.styleable.LottieTabView_tabTextColorSelect, 0xFF0000FF);
        // getDimension returns pixels, and the default also comes from DisplayUtils.dip2px, which
        // is why the label size is applied with COMPLEX_UNIT_PX.
        this.mTextSize = attrsArray.getDimension(R.styleable.LottieTabView_tabTextSize, DisplayUtils.dip2px(getContext(), 5));
        this.mIconNormal = attrsArray.getDrawable(R.styleable.LottieTabView_tabIconNormal);
        this.mAnimationPathSelect = attrsArray.getString(R.styleable.LottieTabView_tabLottieSelect);
        this.mAnimationPathNormal = attrsArray.getString(R.styleable.LottieTabView_tabLottieNormal);
        this.mTabName = attrsArray.getString(R.styleable.LottieTabView_tabName);
        this.mIsSelected = attrsArray.getBoolean(R.styleable.LottieTabView_tabSelected, false);
        attrsArray.recycle();
        this.initView(context);
    }

    private void initView(Context context) {
        // Inflating without a parent drops the root's own layout attributes; addView then gives it
        // this FrameLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.lottie_tab_view, null, false);

        mLottieView = view.findViewById(R.id.tab_animation_view);
        // A repeat count of 0 makes each selected or unselected call play its animation once.
        mLottieView.setRepeatCount(0);

        mTabNameView = view.findViewById(R.id.tab_name);
        mTabNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.mTextSize);
        mTabNameView.setTextColor(this.mTextNormalColor);
        mTabNameView.setText(this.mTabName);

        mMsgView = view.findViewById(R.id.tab_msg_view);

        this.addView(view);

        // Because this runs during construction, XML for this view must supply the animation path
        // for the initial state, or the constructor throws NullPointerException.
        if (this.mIsSelected) {
            this.selected();
        } else {
            this.unselected();
        }
    }

    public String getTabName() {
        // Reads the label back so the result reflects text set on the TextView by any route, and
        // syncs the field to it.
        this.mTabName = this.mTabNameView.getText().toString();
        return this.mTabName;
    }

    public void setTabName(String tabName) {
        this.mTabName = tabName;
        this.mTabNameView.setText(tabName);
    }

    /**
     * Overrides View.isSelected to report this tab's own flag, set from XML and then by selected
     * and unselected.
     */
    public boolean isSelected() {
        return this.mIsSelected;
    }

    public void selected() {
        // An empty or missing path throws before any state changes, so label colour and flag stay
        // as they were.
        if (TextUtils.isEmpty(this.mAnimationPathSelect)) {
            throw new NullPointerException("Animation path can't be empty!");
        }

        this.mTabNameView.setTextColor(this.mTextSelectColor);
        this.mLottieView.setAnimation(this.mAnimationPathSelect);
        this.mLottieView.playAnimation();
        this.mIsSelected = true;
    }

    public void unselected() {
        if (TextUtils.isEmpty(this.mAnimationPathNormal)) {
            throw new NullPointerException("Animation path can't empty!");
        }

        this.mTabNameView.setTextColor(this.mTextNormalColor);
        this.mLottieView.setAnimation(this.mAnimationPathNormal);
        this.mLottieView.playAnimation();
        this.mIsSelected = false;
    }

    public void setImageDrawable() {
        // Shows the static normal icon in place of the animation until the next selected or
        // unselected call sets an animation again.
        this.mLottieView.setImageDrawable(this.mIconNormal);
    }

    public void showMessage(int num) {
        // Counts 1 to 999 show as digits, e.g. 42 shows "42"; 1000 or more shows the fixed
        // overflow text; 0 and negatives hide the badge with GONE.
        if ((num > MESSAGE_MIN) && (num <= MESSAGE_MAX)) {
            this.mMsgView.setVisibility(VISIBLE);
            this.mMsgView.setText(num + "");
        } else if (num > MESSAGE_MAX) {
            this.mMsgView.setVisibility(VISIBLE);
            this.mMsgView.setText(MESSAGE_MAX_CONTENT);
        } else {
            this.mMsgView.setVisibility(GONE);
        }
    }
}
