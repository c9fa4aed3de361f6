/*
 * Implements a single tab: the constructor reads styleable attributes into fields, then inflates
 * layout_tab_view into this view and pushes those fields onto its label, red badge and indicator
 * image. select() and unselected() switch the label between two sets of size, colour and typeface
 * and show or hide the indicator. The isSelected flag records which set is current, so each style
 * setter repaints the label only when the changed value belongs to the current state. The badge is
 * either a small fixed dot or a rounded rectangle holding the count. Every setter returns this so
 * calls can be chained.
 */
package com.obbezo.sqwy.ui.base.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.utils.DisplayUtils;

/**
 * 自定义Tab控件
 */
public class TabView extends LinearLayout {

    private final static String TAG = "TabView";
    //默认属性
    private final static float TEXT_SIZE_DEFAULT=16;//内容字体默认值
    /**
     * Used in setIsOnlyShowRedPoint as the dot's width and height in dp, converted to pixels by
     * DisplayUtils.dip2px.
     */
    private final static float RED_POINT_SIZE_DEFAULT=6;//小红点字体默认值
    private final static float COUNT_SIZE_DEFAULT=8;//小红点内部数字字体默认值
    /**
     * Counts above this show the count_more_than_999 string instead of digits: 999 shows "999",
     * 1000 shows that string.
     */
    private final static int COUNT_MAX=999;//小红点内部数字最大值
    /**
     * Height in dp of the rectangular badge used when numbers are shown; its width wraps the text.
     */
    private final static int RED_POINT_HEIGHT_DEFAULT=15;//小红点框高度默认值

    private Context context;
    //控件参数值
    private String contentText;//内容文本
    private int contentColorIdDefault;//默认状态下文字颜色资源id
    private int contentColorIdSelected;//Select状态下文字颜色资源id
    /**
     * Held in sp, because TextView.setTextSize(float) takes sp; 0 means unset and is replaced by
     * TEXT_SIZE_DEFAULT before use.
     */
    private float contentSizeDefault;//默认状态下文字尺寸
    private float contentSizeSelected;//Select状态下文字尺寸
    private boolean isContentSelectBold=true;//Select状态下文字是否为Bold（粗体），默认为true
    private int count;//小红点内部数字
    private float countTextSize;//小红点内部数字大小
    private boolean isOnlyShowRedPoint=true;//是否只显示小红点，默认为true
    private boolean isCountSelectClean=false;//是否为选中时清除数字，默认为false

    //内部控件及属性
    private boolean isSelected = false;//是否为选中状态
    private TextView tvText;//内容text
    private ImageView ivIndicator;//指示圆点
    private TextView tvRedPint;//小红点控件

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttrs must run before initView, since initView reads the parsed fields to style the
     * freshly inflated children.
     */
    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        initAttrs(attrs, defStyleAttr);

        initView();
    }

    /**
     * 获取自定义属性
     * @param attrs
     * @param defStyleAttr
     */
    private void initAttrs(AttributeSet attrs, int defStyleAttr) {

        // The one-argument constructor passes null, so every field keeps its initializer and
        // initView falls back to the defaults.
        if (attrs == null) {
            return;
        }

        // Resolving through the theme lets defStyleAttr supply values that the XML leaves out.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.TabView, defStyleAttr, 0);

        if (ta == null || ta.length() < 1) {
            return;
        }

        // getIndex yields only the attributes actually set, so any absent attribute leaves its
        // field untouched.
        for (int i=0; i<ta.length(); ++i) {
            int attr = ta.getIndex(i);

            if (attr == R.styleable.TabView_contentText) {
                this.contentText = ta.getString(attr);
            }

            if (attr == R.styleable.TabView_contentColorDefault) {
                this.contentColorIdDefault = ta.getResourceId(attr,0);
            }

            if (attr == R.styleable.TabView_contentColorSelected) {
                this.contentColorIdSelected = ta.getResourceId(attr,0);
            }

            if (attr == R.styleable.TabView_contentSizeDefault) {
                // getDimension returns pixels; dividing by scaledDensity turns it back into sp,
                // e.g. 48px at scaledDensity 3 gives 16 sp.
                this.contentSizeDefault = ta.getDimension(attr,TEXT_SIZE_DEFAULT)
                        / context.getResources().getDisplayMetrics().scaledDensity;
            }

            if (attr == R.styleable.TabView_contentSizeSelected) {
                this.contentSizeSelected = ta.getDimension(attr,TEXT_SIZE_DEFAULT)
                        / context.getResources().getDisplayMetrics().scaledDensity;
            }

            if (attr == R.styleable.TabView_contentSelectBold) {
                this.isContentSelectBold = ta.getBoolean(attr, true);
            }

            if (attr == R.styleable.TabView_countShow) {
                this.count = ta.getInt(attr, 0);
            }

            if (attr == R.styleable.TabView_countTextSize) {
                this.countTextSize = ta.getDimension(attr,COUNT_SIZE_DEFAULT)
                        / context.getResources().getDisplayMetrics().scaledDensity;
            }

            if (attr == R.styleable.TabView_isOnlyShowRedPoint) {
                this.isOnlyShowRedPoint = ta.getBoolean(attr, true);
            }

            if (attr == R.styleable.TabView_countSelectClean) {
                this.isCountSelectClean = ta.getBoolean(attr, true);
            }

            if (attr == R.styleable.TabView_isSelected) {
                this.isSelected = ta.getBoolean(attr, false);
            }
        }

        // The TypedArray is pooled by the framework and must be recycled once all values are read.
        ta.recycle();
    }

    /**
     * 处理布局，初始化内部控件
     */
    private void initView() {
        //将内部控件加载进控件中，并赋值
        View.inflate(context, R.layout.layout_tab_view, this);

        tvText = findViewById(R.id.tv_tab_view_text);
        if (tvText != null) {
            tvText.setText(contentText);
            if (contentColorIdDefault != 0) {
                tvText.setTextColor(context.getResources().getColor(contentColorIdDefault));
            }
            // A zero size means no attribute was given, so the 16 sp default is stored and used
            // from then on.
            if (contentSizeDefault == 0) {
                contentSizeDefault = TEXT_SIZE_DEFAULT;
            }
            tvText.setTextSize(contentSizeDefault);
        }

        tvRedPint = findViewById(R.id.tv_tab_view_red_point);
        // The badge shape is set before the count; setIsOnlyShowRedPoint also fills in the default
        // countTextSize, and setCount then picks text and visibility from the chosen mode.
        setIsOnlyShowRedPoint(isOnlyShowRedPoint);
        setCount(count);

        ivIndicator = findViewById(R.id.tv_tab_view_indicator);
        // The indicator starts hidden; only select() makes it visible.
        ivIndicator.setVisibility(INVISIBLE);
    }

    /**
     * 选中
     */
    public TabView select() {
        // The flag is set first so that setCount(0) below sees the selected state and keeps the
        // badge hidden.
        isSelected = true;

        if (contentSizeSelected == 0) {
            contentSizeSelected = TEXT_SIZE_DEFAULT;
        }
        tvText.setTextSize(contentSizeSelected);

        if (contentColorIdSelected != 0) {
            tvText.setTextColor(context.getResources().getColor(contentColorIdSelected));
        }

        if (isContentSelectBold) {
            tvText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            tvText.setTypeface(Typeface.DEFAULT);
        }

        // With clearing enabled, selecting resets the count to 0, which hides the badge.
        if (isCountSelectClean) {
            setCount(0);
        }

        ivIndicator.setVisibility(VISIBLE);

        return this;
    }

    /**
     * 非选中
     */
    public TabView unselected() {
        isSelected = false;

        if (contentSizeDefault == 0) {
            contentSizeDefault = TEXT_SIZE_DEFAULT;
        }
        tvText.setTextSize(contentSizeDefault);

        if (contentColorIdDefault != 0) {
            tvText.setTextColor(context.getResources().getColor(contentColorIdDefault));
        }

        // The unselected state always uses the plain typeface, whatever isContentSelectBold holds.
        tvText.setTypeface(Typeface.DEFAULT);

        ivIndicator.setVisibility(INVISIBLE);

        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    //*****************setter******************
    public TabView setContentText(String contentText) {
        this.contentText = contentText;

        if (tvText != null) {
            tvText.setText(contentText);
        }

        return this;
    }

    public String getContentText() {
        return contentText;
    }

    public TabView setContentColorIdDefault(int contentColorIdDefault) {
        this.contentColorIdDefault = contentColorIdDefault;

        // The new colour is painted at once only while unselected; otherwise it is stored and
        // applied by the next unselected().
        if (tvText != null && !isSelected) {
            if (contentColorIdDefault != 0) {
                tvText.setTextColor(context.getResources().getColor(this.contentColorIdDefault));
            }
        }

        return this;
    }

    public TabView setContentColorIdSelected(int contentColorIdSelected) {
        this.contentColorIdSelected = contentColorIdSelected;

        if (tvText != null && isSelected) {
            if (contentColorIdSelected != 0) {
                tvText.setTextColor(context.getResources().getColor(this.contentColorIdSelected));
            }
        }

        return this;
    }

    public TabView setContentSizeDefault(float contentSizeDefault) {
        // Values are in sp; passing 0 stores the 16 sp default instead.
        if (contentSizeDefault == 0) {
            contentSizeDefault = TEXT_SIZE_DEFAULT;
        }

        this.contentSizeDefault = contentSizeDefault;

        if (tvText != null && !isSelected) {
            tvText.setTextSize(contentSizeDefault);
        }

        return this;
    }

    public TabView setContentSizeSelected(float contentSizeSelected) {
        if (contentSizeSelected == 0) {
            contentSizeSelected = TEXT_SIZE_DEFAULT;
        }

        this.contentSizeSelected = contentSizeSelected;

        if (tvText != null && isSelected) {
            tvText.setTextSize(contentSizeSelected);
        }

        return this;
    }

    public TabView setIsContentSelectBold(boolean isContentSelectBold) {
        this.isContentSelectBold = isContentSelectBold;

        if (tvText != null && isSelected) {
            tvText.setTypeface(isContentSelectBold ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.DEFAULT);
        }

        return this;
    }

    /**
     * Stores the count, then sets badge visibility and text; count 0 or below hides the badge,
     * e.g. 0 hides it and 5 shows it.
     */
    public TabView setCount(int count) {
        this.count = count;

        if (tvRedPint == null) {
            return this;
        }

        // When clearing on select is on, a selected tab keeps its badge hidden whatever the count.
        if (isCountSelectClean) {
            if (isSelected) {
                tvRedPint.setVisibility(INVISIBLE);
            }else {
                tvRedPint.setVisibility((count <=0) ? INVISIBLE: VISIBLE);
            }
        }else {
            tvRedPint.setVisibility((count <=0) ? INVISIBLE: VISIBLE);
        }

        // In dot mode the text is left as it is; only number mode writes the count or the over-999
        // string.
        if (isOnlyShowRedPoint == false) {
            if (count <= COUNT_MAX) {
                tvRedPint.setText("" + this.count);
            }else {
                tvRedPint.setText(context.getResources().getText(R.string.count_more_than_999));
            }
        }

        return this;
    }

    public TabView setCountTextSize(float countTextSize) {
        if (countTextSize == 0) {
            countTextSize = COUNT_SIZE_DEFAULT;
        }

        this.countTextSize = countTextSize;

        if (tvRedPint != null) {
            tvRedPint.setTextSize(countTextSize);
        }

        return this;
    }

    /**
     * Only stores the flag; it takes effect at the next setCount() or select().
     */
    public TabView setIsMessageSelectClean(boolean isCountSelectClean) {
        this.isCountSelectClean = isCountSelectClean;

        return this;
    }

    public TabView setIsOnlyShowRedPoint(boolean isOnlyShowRedPoint) {
        this.isOnlyShowRedPoint = isOnlyShowRedPoint;

        if (tvRedPint == null) {
            return this;
        }

        // The badge is expected to sit in a RelativeLayout inside layout_tab_view, so its params
        // are cast to that type.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)tvRedPint.getLayoutParams();

        // Dot mode gives a square RED_POINT_SIZE_DEFAULT dp badge with the round red background.
        if (isOnlyShowRedPoint) {
            tvRedPint.setBackground(context.getResources().getDrawable(R.drawable.bg_round_red));
            layoutParams.width = DisplayUtils.dip2px(context, RED_POINT_SIZE_DEFAULT);
            layoutParams.height = DisplayUtils.dip2px(context, RED_POINT_SIZE_DEFAULT);
        }else {
            // An unset count size falls back to 8 sp before the rectangle badge is styled.
            if (countTextSize == 0) {
                countTextSize = COUNT_SIZE_DEFAULT;
            }

            tvRedPint.setTextSize(countTextSize);
            tvRedPint.setBackground(context.getResources().getDrawable(R.drawable.bg_round_rectangle_red_point));
            layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = DisplayUtils.dip2px(context, RED_POINT_HEIGHT_DEFAULT);
        }

        // Setting the params again is what makes the changed width and height take effect in
        // layout.
        tvRedPint.setLayoutParams(layoutParams);

        return this;
    }
}
