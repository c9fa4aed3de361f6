/*
 * Singleton wrapper over one private SharedPreferences file, with typed put overloads and matching
 * getters. Writes use apply, so in-memory values change at once and the disk write happens in the
 * background. Reads go straight to the preferences.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * SharedPreferences 工具类
 */
public final class SPUtils {

    private static final String DEFAULT_SP_NAME = "spUtils";

    /**
     * Created on the first getInstance call and reused afterwards. The method is synchronized, so
     * concurrent first calls build only one instance.
     */
    private static SPUtils sInstance;
    private SharedPreferences sp;

    /**
     * 获取默认的 SP 实例
     */
    public static synchronized SPUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SPUtils(DEFAULT_SP_NAME);
        }
        return sInstance;
    }

    private SPUtils(final String spName) {
        // Needs Utils.getContext to return a context by the time getInstance is first called.
        sp = Utils.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * SP 中写入 String
     */
    public void put(@NonNull final String key, final String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * SP 中读取 String，默认值为""
     */
    public String getString(@NonNull final String key) {
        // Returns an empty string, not null, when the key is absent.
        return getString(key, "");
    }

    public String getString(@NonNull final String key, final String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /**
     * SP 中写入 int
     */
    public void put(@NonNull final String key, final int value) {
        // The overload is chosen by argument type: put(key, 5) stores an int and put(key, 5L)
        // stores a long. Reading a value back with a getter of a different type throws
        // ClassCastException.
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(@NonNull final String key, final int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    /**
     * SP 中写入 long
     */
    public void put(@NonNull final String key, final long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(@NonNull final String key, final long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    /**
     * SP 中写入 boolean
     */
    public void put(@NonNull final String key, final boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * SP 中移除该 key
     */
    public void remove(@NonNull final String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * SP 中移除以 prefix 开头的全部 key
     */
    public void removeSpan(@NonNull final String prefix) {
        // Removals are staged in one editor and applied together after the loop, so the map from
        // getAll is not changed while it is iterated. For example, prefix user_ removes user_id
        // and user_name but keeps token.
        SharedPreferences.Editor editor = sp.edit();
        for (String key : sp.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
