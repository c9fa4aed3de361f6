/*
 * Turns the text a TextView was inflated with into tappable links. The last 《用户协议》 and the last
 * 《隐私政策》 in it become clickable spans that open an agreement web page through UrlManager. Links
 * are built once in the constructor, so text set later stays plain. Each link keeps its own pair
 * of timestamps and ignores a tap that comes within CLICK_INTERVAL milliseconds of the previous
 * tap on that link.
 */
package com.obbezo.sqwy.ui.base.customview;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.ui.floatview.UrlManager;

/**
 * 二级页面点击处理
 */
public class AgreementView extends TextView {
    /**
     * Phrases searched for in the text; each span covers the whole phrase, brackets included.
     */
    private final String AGREEMENT_NAME_PRIVACY_POLICY = "《隐私政策》";
    private final String AGREEMENT_NAME_USER_PROTOCOL = "《用户协议》";

    private final int AGREEMENT_URL_FLAG_PRIVACY_POLICY = 1;
    private final int AGREEMENT_URL_FLAG_USER_PROTOCOL = 2;

    /**
     * Minimum gap in milliseconds between taps on one link for a tap to open a page; taps at 1000
     * and 1500 ms differ by 500, so the second is dropped.
     */
    private final long CLICK_INTERVAL = 600;
    private long protocolFirstClickTime = 0;
    private long protocolSecondClickTime;
    private long privacyFirstClickTime = 0;
    private long privacySecondClickTime;


    public AgreementView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        initView();
    }

    public AgreementView(Context context) {
        this(context, null);
    }

    private void initView() {
        // Empty or unset text has nothing to link, so no spans or movement method are set.
        if (TextUtils.isEmpty(getText().toString())) {
            return;
        }
        try {
            String content = getText().toString();
            SpannableStringBuilder spannableString = SpannableStringBuilder.valueOf(content);

            ClickableSpan clickableSpan_protocol = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    try {
                        protocolSecondClickTime = System.currentTimeMillis();
                        // The first tap always passes because protocolFirstClickTime starts at 0.
                        // The time is stored even when a tap is dropped, so a run of rapid taps
                        // keeps the link blocked until there is a pause longer than 600 ms.
                        if (protocolSecondClickTime - protocolFirstClickTime > CLICK_INTERVAL) {
                            String url = getUserAgreementUrl(AGREEMENT_URL_FLAG_USER_PROTOCOL);
                            UrlManager.getInstance().goWebPage(AppApplication.getInstance(), url);
                        }
                        protocolFirstClickTime = protocolSecondClickTime;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Gives the link its gold color and removes the default underline.
                    ds.setColor(AppApplication.getInstance().getResources().getColor(R.color.textColor_champagne_gold));
                    ds.setUnderlineText(false);
                }
            };

            ClickableSpan clickableSpan_privacy = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    try {
                        privacySecondClickTime = System.currentTimeMillis();
                        // Same debounce as the user agreement link, but with separate timestamps
                        // so one link never blocks the other.
                        if (privacySecondClickTime - privacyFirstClickTime > CLICK_INTERVAL) {
                            String url = getUserAgreementUrl(AGREEMENT_URL_FLAG_PRIVACY_POLICY);
                            UrlManager.getInstance().goWebPage(AppApplication.getInstance(), url);
                        }
                        privacyFirstClickTime = privacySecondClickTime;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(AppApplication.getInstance().getResources().getColor(R.color.textColor_champagne_gold));
                    ds.setUnderlineText(false);
                }
            };

            // lastIndexOf picks the final occurrence, so if the phrase appears twice only the
            // second becomes a link; -1 means it is absent and no span is set.
            if (content.lastIndexOf(AGREEMENT_NAME_USER_PROTOCOL) > -1) {
                spannableString.setSpan(clickableSpan_protocol, content.lastIndexOf(AGREEMENT_NAME_USER_PROTOCOL), content.lastIndexOf(AGREEMENT_NAME_USER_PROTOCOL) + AGREEMENT_NAME_USER_PROTOCOL.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            if (content.lastIndexOf(AGREEMENT_NAME_PRIVACY_POLICY) > -1) {
                spannableString.setSpan(clickableSpan_privacy, content.lastIndexOf(AGREEMENT_NAME_PRIVACY_POLICY), content.lastIndexOf(AGREEMENT_NAME_PRIVACY_POLICY) + AGREEMENT_NAME_PRIVACY_POLICY.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            setText(spannableString);
            setLinksClickable(true);
            // LinkMovementMethod is what routes touches to ClickableSpan.onClick; without it the
            // spans only change the color.
            setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The type goes into from_sdk as 1 for the privacy policy or 2 for the user agreement; pid is
     * sent empty.
     */
    private String getUserAgreementUrl(int type) {
        //from_sdk   1--隐私条款，2--用户协议
        return "https://h5.portal.example/sdk_agreement.html?from=sdk&tpltype=0&closeflag=1&pid=" + "&from_sdk=" + type;
    }

}
