/*
 * Keeps one FloatView per Activity in a pool keyed by an MD5 string of the activity's toString(),
 * and remembers the one most recently shown in floatView so updateWindow can move it.
 * showFloatView records the screen size, reuses or creates the activity's view, hands it the game
 * data and, if the activity is running, starts it on the main thread. destroyFloatView tears the
 * activity's view down on the main thread and drops it from the pool, while cleanAll dismisses
 * every pooled view and empties the pool. All of this state lives in the single instance returned
 * by getInstance.
 */
package com.obbezo.sqwy.ui.floatview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import com.obbezo.sqwy.ui.main.activity.GameViewActivity;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.DisplayUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.utils.KLog;

public class FloatViewManager {
    private static final String TAG = "FloatViewManager";
    /**
     * Volatile so that, in the double-checked locking of getInstance, a thread that sees a
     * non-null value also sees a fully constructed object.
     */
    private static volatile FloatViewManager instance;
    private Context mContext;

    /**
     * The view last handled by showFloatView; updateWindow acts on it, and destroyFloatView clears
     * it only when tearing down this same view.
     */
    private FloatView floatView;
    /**
     * Starts true and is read and written only through its accessors; showFloatView does not check
     * it.
     */
    private boolean canShowFloat = true;

    private int screenWidth = 0;

    private int screenHeight = 0;

    private FloatViewManager() {
    }
    public static FloatViewManager getInstance() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from creating two instances.
        if(instance == null) {
            synchronized (FloatViewManager.class) {
                if (instance == null) {
                    instance = new FloatViewManager();
                }
            }
        }
        return instance;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public  int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    /**
     * Written by showFloatView on the caller's thread and by the runnable that destroyFloatView
     * posts to the main looper; the map itself has no locking.
     */
    private HashMap<String, FloatView> floatViewPool = new HashMap<>();

    public FloatView getFloatView(Activity activity) {
        return this.floatViewPool.get(getActivityKey(activity));
    }

    private void putFloatView(Activity activity, FloatView floatView) {
        KLog.d("FV-PUT: " + getActivityKey(activity));
        this.floatViewPool.put(getActivityKey(activity), floatView);
    }

    private void removeFloatView(Activity activity) {
        KLog.d("FV-REMOVE: " + getActivityKey(activity));
        this.floatViewPool.remove(getActivityKey(activity));
    }

    /**
     * Two Activity objects share a pool entry only if their toString() values hash to the same MD5
     * string.
     */
    private String getActivityKey(Activity activity) {
        return CommonUtils.getMd5EncryptionStr(activity.toString());
    }

    public void cleanAll(){
        // The pool is cleared after the loop rather than entry by entry, since removing keys while
        // iterating keySet would throw ConcurrentModificationException.
        for (String key : this.floatViewPool.keySet()) {
            FloatView fv= this.floatViewPool.get(key);
            if (fv != null) {
                fv.dismiss();
            }
        }
        this.floatViewPool.clear();
    }

    public void updateWindow(WindowManager.LayoutParams mParams) {
        // Nothing has been shown yet, so there is no view to move; the call is logged and ignored.
        if (floatView == null) {
            Log.d(TAG, "isCanShowFloat NO, floatView is NULL,please init first!");
            return;
        }

        // Only x and y are taken from the params; both offset arguments are passed as -1.
        floatView.update(mParams.x, mParams.y, -1, -1);
    }

    public void showFloatView(final GameViewActivity context) {
        Log.i(TAG, "FloatViewManager showFloatView");
        mContext = context;
        // Screen size is stored before the view is created or reused, so it is already current
        // when the view starts.
        setScreenWidth(DisplayUtils.getScreenWidth(context));
        screenHeight = DisplayUtils.getScreenHeight(context);
        // An activity that already has a pooled view gets that view back, so repeated calls do not
        // stack a second overlay.
        if (getFloatView(context) == null) {
            floatView = new FloatView(context);
            putFloatView(context, floatView);
        }
        else {
            floatView = getFloatView(context);
        }

        // Game data is set even when the activity turns out not to be running, so the pooled view
        // always holds the latest data.
        floatView.setGameViewData(context.getGameViewData());

        // A view for a stopped activity stays in the pool without being started; a later call can
        // start it.
        if(!CommonUtils.isActivityRunning(context)) {
            KLog.d("Activity not running! showFloatView FALSE");
            return;
        }
        // startFloatView is posted to the main looper so it runs on the UI thread whatever thread
        // called here; any exception it throws is logged and swallowed.
        new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    floatView.startFloatView(context);
                } catch (Exception e) {
                    Log.e(TAG, "悬浮窗显示异常！");
                }
            }
        });
    }

    public void destroyFloatView(Activity activity) {
        Log.i(TAG, "FloatViewManager destroyFloatView");
        if (activity == null) {
            return;
        }
        // With no pooled view for this activity nothing is posted and the call does nothing.
        final FloatView fv = getFloatView(activity);
        if (fv != null) {
            new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Teardown order is stop the watchdog, hide, dismiss, then clean; if any step
                    // throws, the remaining steps and the pool removal are skipped and the view
                    // stays pooled.
                    try {
                        fv.stopWatchDog();
                        fv.hideView();
                        fv.dismiss();
                        fv.clean();
                        // floatView is cleared only when it is this same view, so tearing down
                        // another activity's overlay leaves the current one usable by
                        // updateWindow.
                        if (floatView == fv) {
                            floatView = null;
                        }
                        removeFloatView(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public boolean isCanShowFloat() {
        return canShowFloat;
    }

    public void setCanShowFloat(boolean canShowFloat) {
        this.canShowFloat = canShowFloat;
    }
}
