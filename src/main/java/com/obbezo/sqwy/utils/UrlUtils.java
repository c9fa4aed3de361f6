/*
 * Extracts an identifier from a thread URL by taking the text after the last "viewthread",
 * dropping any query string, and returning its third slash-separated segment, or an empty string
 * when there is none.
 */
package com.obbezo.sqwy.utils;

import android.text.TextUtils;

public class UrlUtils {

    private static final String VIEW_THREAD_STR = "viewthread";
    private static final String SLANT_STR = "/";
    private static final String QUESTION_STR = "?";

    /**
     * 获取帖子地址中的tid
     */
    public static String getTidFromUrl(String content){
        String tid = "";
        // Null or empty input, or input lacking either marker, skips parsing and returns the empty
        // default.
        if (!TextUtils.isEmpty(content) && content.contains(VIEW_THREAD_STR) && content.contains(SLANT_STR)){
            try {
                String fromViewThread = content.substring(content.lastIndexOf(VIEW_THREAD_STR));
                String path = fromViewThread;
                if (fromViewThread.contains(QUESTION_STR)) {
                    path = fromViewThread.substring(0, fromViewThread.indexOf(QUESTION_STR));
                }
                // For "a/viewthread/9/456?x=1", path is "viewthread/9/456", giving segments[2] =
                // "456"; fewer than three segments leaves tid empty.
                String[] segments = path.split(SLANT_STR);
                if (segments != null && segments.length > 2) {
                    tid = segments[2];
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return tid;
    }
}
