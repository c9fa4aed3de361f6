/*
 * Holds string constants for recognizing URL schemes and query-string flags in web pages, plus one
 * mutable static referer value that GameJsApi.sdkSetReferer overwrites whenever a page supplies a
 * non-empty referer.
 */
package com.obbezo.sqwy.ui.main.widget;

/**
 * 网页相关常量
 */
public class WebUrlConstants {
    //scheme
    public static final String SCHEME_HTTPS = "https:";
    public static final String SCHEME_HTTP = "http:";
    public static final String SCHEME_WEIXIN = "weixin:";//微信支付
    public static final String SCHEME_ALIPAY = "alipay:";
    public static final String SCHEME_ALIPAYS = "alipays:";
    public static final String SCHEME_QQ = "mqqwpa:";
    public static final String SCHEME_QQ_GROUP = "mqqopensdkapi:";
    public static final String SCHEME_TEL = "tel:";
    public static final String SCHEME_MAILTO = "mailto:";

    //open inner
    public static final String NAME_INNER_OPEN = "openType";
    /**
     * Each flag is a full name=value pair built from its name constant, for example openType=1, so
     * changing the name also changes the flag.
     */
    public static final String FLAG_PARAMS_INNER_OPEN = NAME_INNER_OPEN + "=1";

    //outside open
    public static final String NAME_OUT_OPEN = "sq_out";
    public static final String FLAG_PARAMS_OUT_OPEN = NAME_OUT_OPEN + "=1";

    //back close
    public static final String NAME_BACK_CLOSE = "backclose";
    public static final String FLAG_PARAMS_BACK_CLOSE = NAME_BACK_CLOSE + "=1";

    //landscape / portrait
    public static final String FLAG_PARAMS_PAGESTYLE_LAND = "pagestyle=0";
    public static final String FLAG_PARAMS_PAGESTYLE_PORT = "pagestyle=1";

    public static final String SDK_WX_PAY_URL_HOST = "wx.tenpay.com";

    public static final String FLAG_PARAMS_SUPPORT_BACK = "support_back=1";
    public static final String FLAG_PARAMS_SUPPORT_EXIT_CONFORM = "support_exit_conform=1";

    public static final String NAME_REFERER = "Referer";
    /**
     * Differs from NAME_REFERER only by its trailing space, so the two are distinct keys.
     */
    public static final String NAME_REFERER_KIT = "Referer ";
    /**
     * Not final: it starts as a default, and sdkSetReferer replaces it at runtime. Being static,
     * the new value is seen by every later reader in the process.
     */
    public static String refererValue = "http://apipay.example";

    public static final String FLAG_PARAMS_WEBVIEW_DIALOG = "w_dialog=1";
    public static final String FLAG_PARAMS_WEBVIEW_DIALOG_NONAV = "w_dialog_nonav=1";
}
