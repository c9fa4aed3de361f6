/*
 * Turns listed substrings of the view's current text into colored clickable spans, reports the
 * list index of the clicked item to a listener, and ignores clicks that come too soon after the
 * previous one. Spans are built only by refreshView, so callers set the text, span list and
 * listener first and then call it; the constructor's call does nothing while no span list is set.
 * When ellipsize is on, drawing also cuts the text after the last allowed line and appends three
 * dots.
 */
package com.obbezo.sqwy.ui.base.customview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obbezo.sqwy.R;

import java.util.List;

/**
 * 可点击文字textview
 */
public class SpanTextView extends AppCompatTextView {
    private Context context;
    //点击间隔时间
    private static final long CLICK_INTERVAL = 600;
    /**
     * Time of the last click on any span; it is shared by all spans, so the throttle works across
     * them.
     */
    private long firstClickTime = 0;
    private long secondClickTime;

    //点击监听
    private ISpanListener listener;

    //需要点击文字列表
    private List<String> spanList;

    //可点击文字颜色
    private int spanColorId = R.color.textColor_champagne_gold;

    public interface ISpanListener {
        /**
         * 可点击文字点击回调
         *
         * @param index 可点击文字index
         */
        void onSpanClick(int index);
    }

    public SpanTextView(@NonNull Context context) {
        this(context, null);
    }

    public SpanTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpanTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Hides the view from accessibility services.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        initAttrs(attrs, defStyleAttr);
        refreshView();
    }

    private void initAttrs(AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) return;
        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.SpanTextView, defStyleAttr, 0);
        if (typedArray == null || typedArray.length() < 1) return;
        for (int i = 0; i < typedArray.length(); i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.SpanTextView_spanColor) {
                //可点击文字颜色
                spanColorId = typedArray.getResourceId(index, R.color.textColor_champagne_gold);
            }
        }
        typedArray.recycle();
    }

    /**
     * 设置可点击文字的颜色
     *
     * @param spanColorId 可点击文字颜色
     * @return this
     */
    public SpanTextView setSpanColorId(int spanColorId) {
        // Takes effect the next time the spans are drawn, since each span reads this field in
        // updateDrawState.
        this.spanColorId = spanColorId;
        return this;
    }

    /**
     * 设置文字可点击列表
     *
     * @param spanList 文字列表
     * @return SpanTextView
     */
    public SpanTextView setSpanList(List<String> spanList) {
        this.spanList = spanList;
        return this;
    }

    /**
     * 设置点击监听
     *
     * @param listener 点击监听
     * @return this
     */
    public SpanTextView setSpanListener(ISpanListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 刷新view
     */
    public void refreshView() {
        String content = getText().toString();
        // Nothing changes when the text or the span list is empty.
        if (TextUtils.isEmpty(content) || spanList == null || spanList.size() < 1) {
            return;
        }
        try {
            // The builder starts from the plain string, so any spans the text already had are not
            // carried over.
            SpannableStringBuilder spannableString = SpannableStringBuilder.valueOf(content);
            int it = 0;
            for (int i = 0; i < spanList.size(); i++) {
                final int spanIndex = i;
                String spanStr = spanList.get(i);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // Clicks at 1000 ms and 1400 ms differ by 400, which is within 600, so the
                        // second is ignored. The stamp still moves to 1400, so a third click at
                        // 1900 is ignored too.
                        secondClickTime = System.currentTimeMillis();// 获取当前点击的时间戳
                        if (secondClickTime - firstClickTime > CLICK_INTERVAL) {// 如果再次点击的时间差大于两次点击允许的快速点击间隔毫秒就认为是有效点击
                            if (listener != null) {
                                listener.onSpanClick(spanIndex);
                            }
                        }
                        firstClickTime = secondClickTime;
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Applies the chosen color and removes the link underline on every draw of
                        // the span.
                        ds.setColor(context.getResources().getColor(spanColorId));
                        ds.setUnderlineText(false);    //去除超链接的下划线
                    }
                };
                // Each item is searched in the text left after the previous match, and the offset
                // it maps that local position back to the full text. For text "ab cd ef" with
                // items "cd" and "ef", "cd" spans 3 to 5, it becomes 5 and the remainder is " ef";
                // "ef" is then found at 1, giving 6 to 8.
                int startIndex = content.indexOf(spanStr);
                int endIndex = startIndex + spanStr.length();
                if (startIndex > -1 && startIndex < endIndex && endIndex <= spannableString.length()) {
                    spannableString.setSpan(clickableSpan, startIndex + it, it + endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                it = it + endIndex;
                // The text is trimmed only while some remains after the match.
                if (endIndex < content.length()) {
                    content = content.substring(endIndex);
                }
            }
            // The text is replaced only after every span is set, so an exception leaves the
            // previous text unchanged.
            setText(spannableString);
            setLinksClickable(true);
            // LinkMovementMethod routes touches to the clickable spans; without it onClick would
            // not fire.
            setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reused across draws so truncation does not allocate a new builder each frame.
     */
    private SpannableStringBuilder spannableStringBuilder;

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // Cuts the text only when ellipsize is set and the layout already reaches the line
            // limit; with no max lines set the limit is Integer.MAX_VALUE, so this never runs.
            if (getEllipsize() != null) {
                Layout layout = getLayout();
                if (layout.getLineCount() >= getMaxLines()) {
                    CharSequence sequence = getText();
                    // With maxLines 2, a second line ending at 40 and a 60-character text, the
                    // text becomes its first 40 characters plus "...", 43 characters in all.
                    int end = layout.getLineVisibleEnd(getMaxLines() - 1);
                    if (end >= 3 && sequence.length() > end) {
                        if (spannableStringBuilder == null) {
                            spannableStringBuilder = new SpannableStringBuilder();
                        } else {
                            spannableStringBuilder.clear();
                        }
                        spannableStringBuilder.append(sequence.subSequence(0, end)).append("...");
                        setText(spannableStringBuilder);
                    }
                }
            }
        } catch (Exception e) {
            // A layout not yet built makes getLayout return null; the exception is printed and
            // drawing continues.
            e.printStackTrace();
        }
        super.onDraw(canvas);
    }


}
