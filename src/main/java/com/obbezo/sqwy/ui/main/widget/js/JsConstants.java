/*
 * Defines the protocol between web pages and the native app: request codes and JSON keys that
 * pages send to GameJsApi.jsCallNative, plus codes, keys and values for native calls into the
 * page. The two directions are separate numbering spaces, so 101 means login in both, but 102
 * means back press going in and post dialog going out.
 */
package com.obbezo.sqwy.ui.main.widget.js;

public interface JsConstants {
    /*------------------------------------------------------------------------------------------*/
    /*-------------------------------------网页调用原生-----------------------------------------*/
    /*------------------------------------------------------------------------------------------*/
    String JS_CALL_NATIVE_CODE = "code";
    String JS_CALL_NATIVE_CODE_LOGIN = "101";
    String JS_CALL_NATIVE_CODE_BACK_PRESS = "102";
    String JS_CALL_NATIVE_CODE_NET_TYPE = "103";
    String JS_CALL_NATIVE_CODE_POST_SUCCESS = "104";
    String JS_CALL_NATIVE_CODE_WEB_TYPE = "105";
    String JS_CALL_NATIVE_CODE_OPEN_HOST = "106";
    String JS_CALL_NATIVE_CODE_OPEN_PAGE = "107";
    String JS_CALL_NATIVE_CODE_REFRESH_PAGE = "108";
    String JS_CALL_NATIVE_CODE_OPEN_IMAGE_PREVIEW = "109";
    String JS_CALL_NATIVE_CODE_OPEN_VIDEO_PLAYER = "110";
    String JS_CALL_NATIVE_CODE_COMMENT_COMPLETED = "111";
    String JS_CALL_NATIVE_CODE_CLOSE_PAGE = "112";
    String JS_CALL_NATIVE_CODE_OPEN_TOPIC = "113";
    String JS_CALL_NATIVE_CODE_NICKNAME_MODIFY = "114";
    String JS_CALL_NATIVE_CODE_OPEN_NEW_WEB_VIEW = "115";

    /**
     * jsCallNative reads the open-page fields with literal strings equal to these keys, so
     * renaming a key here alone does not change what is read.
     */
    String JS_CALL_NATIVE_KEY_PAGE_TYPE = "pageType";
    String JS_CALL_NATIVE_KEY_PARAM = "param";
    String JS_CALL_NATIVE_KEY_SUB_FID = "subFid";
    String JS_CALL_NATIVE_KEY_HOST_UID = "hostuid";
    String JS_CALL_NATIVE_KEY_WEB_TYPE = "webtype";
    String JS_CALL_NATIVE_KEY_URL = "url";

    String JS_CALL_NATIVE_KEY_IMAGE_SHOW_ARRAY = "imageArray";//图片列表
    String JS_CALL_NATIVE_KEY_IMAGE_DOWNLOAD_ARRAY = "imageDownloadArray";//下载图片列表
    /**
     * Read with optInt, so a missing index defaults to 0.
     */
    String JS_CALL_NATIVE_KEY_IMAGE_INDEX = "index";//当前图片索引

    String JS_CALL_NATIVE_KEY_REFRESH_TYPE = "refreshType";//刷新类型
    /**
     * Compared against the refreshType value the page sends; the host receives the raw string
     * through onRefreshPage.
     */
    String JS_CALL_NATIVE_VALUE_REFRESH_TYPE_FOLLOW = "1";//刷新关注页面

    String JS_CALL_NATIVE_VALUE_WEB_TYPE_REPLY = "reply";
    String JS_CALL_NATIVE_VALUE_WEB_TYPE_VIEW_THREAD = "viewthread";
    String JS_CALL_NATIVE_VALUE_WEB_TYPE_REPLY_DETAIL = "reply_detail";
    String JS_CALL_NATIVE_VALUE_WEB_TYPE_NEW_THREAD = "newthread";

    /**
     * Values for pageType in open-page requests. jsCallNative passes pageType to MainActivity
     * unchanged, so the meaning of each value is decided there.
     */
    String JS_CALL_NATIVE_VALUE_GAPE_TYPE_FORUM = "1";
    String JS_CALL_NATIVE_VALUE_GAPE_TYPE_RECOMMEND = "2";
    String JS_CALL_NATIVE_VALUE_GAPE_TYPE_FORUM_SUB = "3";

    /**
     * The video number fields fall back to 0 when absent, so a width and height of 0 can reach the
     * player as they are.
     */
    String JS_CALL_NATIVE_KEY_VIDEO_ID = "videoId";
    String JS_CALL_NATIVE_KEY_VIDEO_URL = "videoUrl";
    String JS_CALL_NATIVE_KEY_VIDEO_IMAGE = "imageUrl";
    String JS_CALL_NATIVE_KEY_VIDEO_WIDTH = "width";
    String JS_CALL_NATIVE_KEY_VIDEO_HEIGHT = "height";
    String JS_CALL_NATIVE_KEY_VIDEO_PROGRESS = "progress";

    String JS_CALL_NATIVE_KEY_TOPIC_ID = "topicId";
    String JS_CALL_NATIVE_KEY_NICKNAME = "nickname";

    /*------------------------------------------------------------------------------------------*/
    /*-------------------------------------原生调用网页-----------------------------------------*/
    /*------------------------------------------------------------------------------------------*/
    String NATIVE_JS_KEY_REFRESH_TYPE = "refreshType";
    String NATIVE_JS_VALUE_REFRESH_FOLLOW_NO = "0";
    String NATIVE_JS_VALUE_REFRESH_FOLLOW_YES = "1";
    String NATIVE_JS_VALUE_REFRESH_FOLLOW_HIDE = "2";
    String NATIVE_JS_VALUE_REFRESH_LOGIN = "3";
    String NATIVE_JS_VALUE_REFRESH_PROGRESS = "4";

    String NATIVE_CALL_JS_CODE_LOGIN = "101";
    String NATIVE_CALL_JS_CODE_POST_DIALOG = "102";
    String NATIVE_CALL_JS_CODE_KEYBOARD = "103";
    String NATIVE_CALL_JS_CODE_REFRESH = "104";
    String NATIVE_CALL_JS_CODE_CLOSE_REPLY_DETAIL = "105";
    String NATIVE_CALL_JS_CODE_CLOSE_REPLY = "106";
    String NATIVE_CALL_JS_CODE_SET_BAR_HEIGHT = "107";
    String NATIVE_CALL_JS_CODE_PRESS_BACK = "108";


    String NATIVE_CALL_JS_KEY_LOGIN_UID = "uid";
    String NATIVE_CALL_JS_KEY_LOGIN_PST = "pst";
    /**
     * Shares the string uid with NATIVE_CALL_JS_KEY_LOGIN_UID; which meaning applies depends on
     * the code that goes with it.
     */
    String NATIVE_CALL_JS_KEY_KEYBOARD_HEIGHT = "uid";
    String NATIVE_CALL_JS_KEY_BAR_HEIGHT = "height";
    String NATIVE_CALL_JS_KEY_VIDEO_PROGRESS = "progress";
}
