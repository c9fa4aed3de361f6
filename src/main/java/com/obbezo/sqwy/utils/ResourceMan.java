/*
 * Looks up resource ids by name and type in the context's own package. getIdentifier returns 0
 * when no such resource exists, so callers must treat 0 as not found.
 */
package com.obbezo.sqwy.utils;

import android.content.Context;

/**
 * 按名称获取资源id
 */
public class ResourceMan {

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getResourceId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
