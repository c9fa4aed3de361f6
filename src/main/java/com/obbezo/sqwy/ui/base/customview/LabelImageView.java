/*
 * Image view that draws its content description as a centered label over its image. When a
 * description is present at construction, it raises its minimum size so the label fits. The paint
 * configured in the constructor is reused by every onDraw.
 */
package com.obbezo.sqwy.ui.base.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.utils.DisplayUtils;

/**
 * 只靠图标的按钮：把 contentDescription 当作文字画在图标上，至少和文字一样大
 */
public class LabelImageView extends AppCompatImageView {

    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public LabelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setColor(context.getResources().getColor(R.color.textColor_black));
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        if (getContentDescription() != null) {
            // Minimum width is the label width plus 12dp, and minimum height is the text's
            // ascent-to-descent height plus 8dp. A description set after construction does not
            // change them.
            setMinimumWidth((int) labelPaint.measureText(getContentDescription().toString()) + DisplayUtils.dip2px(context, 12));
            setMinimumHeight((int) (labelPaint.descent() - labelPaint.ascent()) + DisplayUtils.dip2px(context, 8));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getContentDescription() != null) {
            // ascent is negative, so this centers the text vertically. With height 40, ascent -11
            // and descent 3, the baseline is (40 - 3 + 11) / 2 = 24, and the text spans 13 to 27
            // around the middle, 20.
            float baseline = (getHeight() - labelPaint.descent() - labelPaint.ascent()) / 2;
            canvas.drawText(getContentDescription().toString(), getWidth() / 2f, baseline, labelPaint);
        }
    }
}
