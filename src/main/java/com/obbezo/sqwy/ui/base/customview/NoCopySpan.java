package com.obbezo.sqwy.ui.base.customview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Wrapper that allows us to add a NoCopySpan to a ClickableSpan.
 */
public class NoCopySpan extends ClickableSpan implements android.text.NoCopySpan {

    /**
     * Clicks do nothing; the span only adds the NoCopySpan marker, which keeps it out of copies of
     * the text.
     */
    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
    }
}
