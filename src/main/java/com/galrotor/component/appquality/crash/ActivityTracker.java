/*
 * Keeps a timestamped line for each activity lifecycle event in the application. It also tracks
 * whether an activity was last resumed or stopped, so a crash report can read the event history,
 * the time elapsed since construction and a foreground flag. The constructor registers the inner
 * callback object on the application, and each callback adds its line to the shared logs list
 * through appendLog.
 */
package com.galrotor.component.appquality.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.galrotor.base.common.util.FormatUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ActivityTracker {

    /**
     * Lines are added in event order by the lifecycle callbacks and never cleared in this class.
     */
    public final List<String> logs = new ArrayList<>();

    /**
     * Captured once at construction, so getElapsedMillis measures from here, not from process
     * start.
     */
    public final long startTimeMillis = System.currentTimeMillis();
    /**
     * Set true by onResume and false by onStop of any activity, so it holds whichever of the two
     * came last; onPause leaves it unchanged.
     */
    public boolean resumed;

    /**
     * Only events raised after this registration are logged; any context works because its
     * application context is used.
     */
    public ActivityTracker(Context context) {
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }

    private void appendLog(Activity activity, String message) {
        String log = String.format("%s %s %s",
                FormatUtils.datetimeYMDHMS(new Date()),
                activity.getClass().getName(), message);
        logs.add(log);
    }

    public long getElapsedMillis() {
        return System.currentTimeMillis() - startTimeMillis;
    }

    public boolean isResumed() {
        return resumed;
    }

    private boolean setResumed(boolean resumed) {
        return this.resumed = resumed;
    }

    /**
     * Joins entries with newlines and no trailing newline, e.g. entries "a" and "b" give "a\nb";
     * an empty log gives "".
     */
    public String getLogText() {
        int count = logs.size();
        if (count == 0) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; ++i) {
            builder.append(logs.get(i));
            if (i < count - 1) {
                builder.append("\n");
            }
        }

        return builder.toString();
    }

    public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

        public ActivityCallbacks() {
            super();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            appendLog(activity, "onCreate:savedInstanceState=" + savedInstanceState);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            appendLog(activity, "onDestroy");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            appendLog(activity, "onPause");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setResumed(true);
            appendLog(activity, "onResume");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            appendLog(activity, "onSaveInstanceState");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            appendLog(activity, "onStart");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            setResumed(false);
            appendLog(activity, "onStop");
        }
    }
}
