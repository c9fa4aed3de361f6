/*
 * String constants shared by web page code: two URL fragments, several key names, and four page
 * type values.
 */
package com.obbezo.sqwy.ui;

public interface IWebViewConstant {

    String URL_TYPE_LINEUP_HOME = "/lineup_home/";
    String URL_HIDE_NAVIGATION = "hide_navigation";

    String KEY_URL = "KEY_URL";
    String KEY_TID = "KEY_TID";
    String KEY_PAGE_TYPE = "KEY_PAGE_TYPE";
    String VALUE_PAGE_TYPE_PAY = "pay";
    String VALUE_PAGE_TYPE_REPLY = "reply";
    String VALUE_PAGE_TYPE_SERVICE = "service";
    String VALUE_PAGE_TYPE_POST = "post";
    String KEY_HIDE_NAVIGATION = "KEY_HIDE_NAVIGATION";
}
