/*
 * Caches WebView and GameWindowLayout objects in two maps that use the same key derived from
 * GameViewData (game id and account joined by "#"), so a game's web view and its layout are stored
 * and found together. Each put, get and remove comes in a GameViewData form, which builds the key
 * with getWebViewKey, and a raw-key form that does the map access. Null data or empty keys are
 * logged and ignored, and gets then return null. The single instance from getInstance also holds
 * the current and previous GameViewData, which only callers set.
 */
package com.obbezo.sqwy.ui.floatview;

import android.text.TextUtils;
import android.webkit.WebView;

import com.obbezo.sqwy.entity.GameViewData;
import com.obbezo.sqwy.entity.GameWindowLayout;
import com.obbezo.sqwy.utils.CommonUtils;

import java.util.HashMap;
import java.util.function.Consumer;

import me.goldze.mvvmhabit.utils.KLog;

//游戏窗口管理器，维护窗口，缓存窗口到对应的key
public class GameWindowManager {
    private static final String TAG = "GameWindowManager";
    public static final int MAX_GAME_WINDOW = 3;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile GameWindowManager instance;

    //窗口池，缓冲容器
    private HashMap<String, WebView> cacheWebViewPool = new HashMap<>();

    /**
     * Hands out the live map rather than a copy, so callers that change it change the cache.
     */
    public HashMap<String, WebView> getCacheWebViewPool() {
        return cacheWebViewPool;
    }

    /**
     * Entry count of the map, which is also the number of distinct game id and account pairs
     * cached.
     */
    public int getCacheWebViewPoolSize() {
        return this.cacheWebViewPool.keySet().size();
    }

    public int getCacheGameWindowLayoutPoolSize() {
        return this.cacheGameWindowLayoutPool.keySet().size();
    }

    public HashMap<String, GameWindowLayout> getCacheGameWindowLayoutPool() {
        return cacheGameWindowLayoutPool;
    }

    //窗口池，缓冲容器
    private HashMap<String, GameWindowLayout> cacheGameWindowLayoutPool = new HashMap<>();
    /**
     * Changed only through setCurrentGameViewData; nothing in this class updates it on put or
     * remove.
     */
    private GameViewData currentGameViewData = null;

    /**
     * Like currentGameViewData, set only by callers and never derived here.
     */
    private GameViewData preGameViewData;

    private GameWindowManager() {
    }
    public static GameWindowManager getInstance() {
        if(instance == null) {
            synchronized (GameWindowManager.class) {
                if (instance == null) {
                    instance = new GameWindowManager();
                }
            }
        }
        return instance;
    }

    //缓存webview
    public void putCacheWebView(GameViewData gameViewData, WebView webView) {
        if (gameViewData == null || webView == null) {
            KLog.e("put缓存webview添加失败！必要环境为空");
            return;
        }
        // Uses the same key as the layout pool, so a game's WebView and layout line up; a second
        // put for the same game id and account replaces the earlier WebView.
        String webViewKey = getWebViewKey(gameViewData);
        KLog.i("put缓存webview，\n gameViewData:"+ gameViewData.toString()
                + ",\n key:"+ webViewKey);
        if(cacheWebViewPool != null)
            cacheWebViewPool.put(webViewKey, webView);
    }

    //缓存gameWindowLayout
    public void putCacheGameWindowLayout(GameViewData gameViewData, GameWindowLayout gameWindowLayout) {
        if (gameViewData == null || gameWindowLayout == null) {
            KLog.e("put缓存gameWindowLayout添加失败！必要环境为空");
            return;
        }
        // Same key as the WebView pool, so the layout pairs with that game's WebView; putting
        // again for the same game replaces the old layout.
        String gameWindowLayoutKey = getGameWindowLayoutKey(gameViewData);
        KLog.i("put缓存 gameWindowLayout，\n gameViewData:"+ gameViewData.toString()
                + ",\n key:"+ gameWindowLayoutKey);
        if(cacheGameWindowLayoutPool != null)
            cacheGameWindowLayoutPool.put(gameWindowLayoutKey, gameWindowLayout);
    }

    //根据游戏窗口指数据取到对应的GameWindowLayout
    public GameWindowLayout getCacheGameWindowLayout(GameViewData gameViewData) {
        if (gameViewData == null) {
            KLog.e("getCacheGameWindowLayout失败！gameViewData 为空");
            return null;
        }
        String key = getGameWindowLayoutKey(gameViewData);
        KLog.d("getCacheGameWindowLayout by data,key:" + key);
        // Delegates to the raw-key lookup, which rejects an empty key and returns null for a key
        // not in the pool.
        return getGameWindowLayout(key);
    }

    //根据游戏窗口指数据取到对应的Webview
    public WebView getCacheWebView(GameViewData gameViewData) {
        if (gameViewData == null) {
            KLog.e("get缓存webview失败！gameViewData 为空");
            return null;
        }
        String keyMd5 = getWebViewKey(gameViewData);
        KLog.d("getCacheWebView by data,keyMd5:" + keyMd5);
        // Calls the String overload, so both lookups share the empty-key check and pool access.
        return getCacheWebView(keyMd5);
    }

    //获取缓存的webview
    public WebView getCacheWebView(String key) {
        // TextUtils.isEmpty treats both null and "" as empty, so either returns null without
        // touching the map.
        if (TextUtils.isEmpty(key)) {
            KLog.e("get缓存webview失败！key为空");
            return null;
        }
        KLog.d("get cache webView, key:" + key);

        return cacheWebViewPool != null ? cacheWebViewPool.get(key) : null;
    }

    //根据key获取GameWindowLayout
    public GameWindowLayout getGameWindowLayout(String key) {
        if (TextUtils.isEmpty(key)) {
            KLog.e("getGameWindowLayout 失败！key为空");
            return null;
        }
        KLog.d("getGameWindowLayout, key:" + key);

        return cacheGameWindowLayoutPool != null ? cacheGameWindowLayoutPool.get(key) : null;
    }

    //删除缓存中的webview
    public void removeCacheWebView(GameViewData gameViewData) {
        // getWebViewKey returns "" for null data, so this log line runs without throwing before
        // the null check below.
        KLog.i("removeCacheWebView:"+ getWebViewKey(gameViewData));

        if (gameViewData == null) {
            KLog.e("remove缓存webview失败！gameViewData为空");
            return;
        }
        removeCacheWebView(getWebViewKey(gameViewData));
    }

    //删除缓存中的gameWindowLayout
    public void removeCacheGameWindowLayout(GameViewData gameViewData)
    {
        if (gameViewData == null) {
            KLog.e("removeCacheGameWindowLayout 失败！gameViewData为空");
            return;
        }
        // key() appears only in the log; the entry removed is the one under
        // getGameWindowLayoutKey.
        KLog.i("removeCacheGameWindowLayout:"+ gameViewData.key());
        // Removes only the layout; the WebView cached under the same key stays until
        // removeCacheWebView is called.
        removeCacheGameWindowLayout(getGameWindowLayoutKey(gameViewData));
    }

    //移除缓存webview
    public void removeCacheWebView(String key) {
        KLog.i("removeCacheWebView by key:"+ key);

        if (TextUtils.isEmpty(key)) {
            KLog.e("remove缓存webview失败！key 为空");
            return;
        }
        if(cacheWebViewPool != null)
            cacheWebViewPool.remove(key);
    }

    //删除缓存中的GameWindowLayout
    public void removeCacheGameWindowLayout(String key)
    {
        KLog.i("removeCacheGameWindowLayout by key:"+ key);

        if (TextUtils.isEmpty(key)) {
            KLog.e("removeCacheGameWindowLayout 失败！key 为空");
            return;
        }
        if(cacheGameWindowLayoutPool != null)
            cacheGameWindowLayoutPool.remove(key);
    }

    //删除所有缓存GameWindowLayout
    public void removeAllCacheGameWindowLayouts() {
        // Clears layouts only; cached WebViews are left in their own pool.
        if(cacheGameWindowLayoutPool != null)
            cacheGameWindowLayoutPool.clear();
    }

    //删除所有缓存webviews
    public void removeAllCacheWebViews() {
        if(cacheWebViewPool != null)
            cacheWebViewPool.clear();
    }

    //删除所有缓存webviews和缓存GameWindowLayout
    public void removeAllCaches() {
        // Empties both pools, WebViews first and then layouts.
        removeAllCacheWebViews();
        removeAllCacheGameWindowLayouts();
    }

    public String getGameWindowLayoutKey(GameViewData gameViewData) {
        // Returns exactly the WebView key, which is what lets one key address both pools.
        return getWebViewKey(gameViewData);
    }

    //设置当前游戏数据
    public void setCurrentGameViewData(GameViewData currentGameViewData) {
        this.currentGameViewData = currentGameViewData;
    }

    //获取当前游戏数据
    public GameViewData getCurrentGameViewData() {
        return this.currentGameViewData;
    }

    public GameViewData getPreGameViewData() {
        return preGameViewData;
    }

    public void setPreGameViewData(GameViewData preGameViewData) {
        this.preGameViewData = preGameViewData;
    }

    public String getWebViewKey(GameViewData gameViewData) {
        if (gameViewData == null) {
            return "";
        }
        // For example, game id 12 and account abc give the key "12#abc"; any GameViewData with the
        // same two values maps to the same entry.
        String keyStr = gameViewData.getGameId() + "#" + gameViewData.getAccount();
        CommonUtils.getMd5EncryptionStr("" + keyStr);
        KLog.d("getWebViewKey：" + keyStr );
        // The returned key is the plain joined string logged above; for non-null data it always
        // contains "#", so it is never empty.
        return keyStr;
    }

    public void debugCachePool() {
        if (cacheWebViewPool != null) {
            cacheWebViewPool.keySet().forEach(new Consumer<String>() {
                @Override
                public void accept(String s) {

                }
            });
        }
    }

    public boolean hasWebViewByKey(String key) {
        // Unlike the getters this does no empty check; an empty or null key simply returns false,
        // since puts only ever store keys that contain "#".
        return  cacheWebViewPool.containsKey(key);
    }

    public boolean hasGameWindowLayoutByKey(String key) {
        // Same presence check on the layout pool; a key can be present here and absent from the
        // WebView pool, since the two are removed separately.
        return  cacheGameWindowLayoutPool.containsKey(key);
    }
}
