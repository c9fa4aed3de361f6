/*
 * CardView that sizes itself from optional XML dimensions and an orientation flag, then lays out
 * children in fixed patterns. initAttrs reads the gaps and the horizontal and vertical sizes.
 * onMeasure overrides the size only when there is exactly one child, choosing values by
 * imageVerticalFlag, and measures to zero when there are none. onLayout places one child full
 * size, two side by side split by horizontalGap, or three as a wide left pane with two stacked
 * right panes; children beyond the third are not positioned here.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.obbezo.sqwy.R;

/**
 * 至多只放三个控件
 * 程序有一个默认高和宽比例
 */
public class VariableCardView extends CardView {
    /* 引入根据后台数据沾满全屏时，动态变化 */
    /**
     * 竖向图标识
     */
    public static final int IMAGE_VERTICAL_FLAG_YES = 1;


    public static final int IMAGE_VERTICAL_FLAG_NO = 0;

    //默认值
    public static final int IMAGE_VERTICAL_FLAG_DEFAULT = -1;

    public static final int MAX_VIEW_COUNT = 3;
    private float verticalGap;//竖向两子控件间隙
    private float horizontalGap;//横向两子控件间隙

    /**
     * These four hold layout dimensions: negative for match_parent or wrap_content, 0 when absent,
     * or a pixel size.
     */
    private int horizontalWidth;//横向时宽度
    private int horizontalHeight;//横向时高度

    private int verticalWidth;//竖向时宽度
    private int verticalHeight;//竖向时高度
    /**
     * Derived side = other side × 0.8; for example, a 500 height gives a width of 400.
     */
    private final float WIDTH_HEIGHT_RATIO = 0.8f;

    private Context context;
    /**
     * Defaults to -1, which measures horizontally.
     */
    private int imageVerticalFlag = IMAGE_VERTICAL_FLAG_DEFAULT;

    public VariableCardView(Context context) {
        this(context, null);
    }

    public VariableCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        try {
            TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.VariableCardView);
            if (tArray == null) {
                return;
            }
            verticalGap = tArray.getDimension(R.styleable.VariableCardView_verticalGap, 0);
            horizontalGap = tArray.getDimension(R.styleable.VariableCardView_horizontalGap, 0);

            // An absent attribute reads 0, which onMeasure treats as "derive by ratio" rather than
            // "use incoming spec".
            horizontalWidth = tArray.getLayoutDimension(R.styleable.VariableCardView_horizontalWidth, 0);
            horizontalHeight = tArray.getLayoutDimension(R.styleable.VariableCardView_horizontalHeight, 0);

            verticalWidth = tArray.getLayoutDimension(R.styleable.VariableCardView_verticalWidth, 0);
            verticalHeight = tArray.getLayoutDimension(R.styleable.VariableCardView_verticalHeight, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置竖向图
     *
     * @param imageVertical
     */
    public void setImageVerticalFlag(int imageVertical) {
        this.imageVerticalFlag = imageVertical;
    }

    public int getImageVerticalFlag() {
        return imageVerticalFlag;
    }


    public int getVerticalHeight() {
        return verticalHeight;
    }

    public int getHorizontalWidth() {
        return horizontalWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures the children first; the branches below only replace this view's own size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getChildCount() == 1) {
            int width, height;
            if (this.imageVerticalFlag == IMAGE_VERTICAL_FLAG_YES) {
                // A negative value keeps the incoming width spec, 0 derives the width from height
                // × 0.8 with the height's mode, and a positive value uses the attribute as is.
                if (verticalWidth < 0) {//未设置宽度
                    width = widthMeasureSpec;
                } else if (verticalWidth == 0) {//未设置宽度但需要按比例设置
                    width = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(heightMeasureSpec) * WIDTH_HEIGHT_RATIO), MeasureSpec
                            .getMode(heightMeasureSpec));
                } else {//已设置宽度
                    width = verticalWidth;
                }

                // Only a positive vertical height replaces the incoming height spec.
                if (verticalHeight > 0) {//已设置高度
                    height = verticalHeight;
                } else {//固定高度
                    height = heightMeasureSpec;
                }
                setMeasuredDimension(width, height);
            } else {
                int staticWidth;
                // A positive horizontal width is used as is; otherwise the incoming width spec is
                // kept.
                if (horizontalWidth > 0) {
                    staticWidth = horizontalWidth;
                } else {//固定宽度
                    staticWidth = widthMeasureSpec;
                }
                // Height follows the same three cases as the vertical width: a width size of 1000
                // with the ratio gives a height of 800.
                if (horizontalHeight < 0) {//未设置高度
                    height = heightMeasureSpec;
                    width = staticWidth;
                } else if (horizontalHeight == 0) {//未设置高度但需要按比例设置
                    height = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * WIDTH_HEIGHT_RATIO), MeasureSpec
                            .getMode(widthMeasureSpec));
                    width = staticWidth;
                } else {//已设置高度
                    height = horizontalHeight;
                    width = staticWidth;
                }
                setMeasuredDimension(width, height);
            }
        } else if (getChildCount() < 1) {
            // With two or more children, the size measured by super is kept.
            setMeasuredDimension(0, 0);
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int count = getChildCount();
        if (count == 1) {
            View view1 = getChildAt(0);
            view1.layout(0, 0, measuredWidth, measuredHeight);
        } else if (count == 2) {
            View view1 = getChildAt(0);
            View view2 = getChildAt(1);
            // Width 1000 and gap 20 give the first child 0..490 and the second 510..1000.
            view1.layout(0, 0, (int) ((measuredWidth - horizontalGap) / 2), measuredHeight);
            view2.layout((int) ((measuredWidth + horizontalGap) / 2), 0, measuredWidth, measuredHeight);
        } else if (count >= 3) {
            View view1 = getChildAt(0);
            View view2 = getChildAt(1);
            View view3 = getChildAt(2);
            // Width 900 and gap 30 give a left pane of 0..580 and right panes from 620. Height 600
            // and vertical gap 20 split them at 290 and 310.
            view1.layout(0, 0, (int) ((measuredWidth - horizontalGap) * 2 / 3), measuredHeight);
            view2.layout((int) ((measuredWidth + horizontalGap) * 2 / 3), 0, measuredWidth, (int) ((measuredHeight - verticalGap) / 2));
            view3.layout((int) ((measuredWidth + horizontalGap) * 2 / 3), (int) ((measuredHeight + verticalGap) / 2), measuredWidth, measuredHeight);
        }
    }
}
