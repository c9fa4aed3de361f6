/*
 * Static logger that writes every message through Log.println, prefixed with the first stack frame
 * outside the logger and the thread machinery. All public methods funnel into printLog with a
 * priority and an optional tag. A single global switch set by init turns output off.
 */
package me.goldze.mvvmhabit.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志工具：输出时带上调用位置，init(false) 后不再输出
 */
public final class KLog {

    private static final String DEFAULT_TAG = "KLog";
    private static final String NULL = "null";

    /**
     * Read by printLog before any other work, so stack scanning is skipped too when logging is
     * off.
     */
    private static boolean IS_SHOW_LOG = true;

    private KLog() {
    }

    /**
     * @param isShowLog 是否输出日志
     */
    public static void init(boolean isShowLog) {
        IS_SHOW_LOG = isShowLog;
    }

    public static void v(Object msg) {
        printLog(Log.VERBOSE, null, msg);
    }

    /**
     * A single String argument resolves to this overload, so d("x") logs x as the message under
     * the default tag rather than using it as a tag.
     */
    public static void d(Object msg) {
        printLog(Log.DEBUG, null, msg);
    }

    /**
     * Objects are joined one per line. For example, d("T", "a", null) logs under tag T the caller
     * prefix, then a, a newline, and null.
     */
    public static void d(String tag, Object... objects) {
        printLog(Log.DEBUG, tag, objects);
    }

    /**
     * 只输出调用位置
     */
    public static void i() {
        printLog(Log.INFO, null, "execute");
    }

    public static void i(Object msg) {
        printLog(Log.INFO, null, msg);
    }

    public static void i(String tag, Object... objects) {
        printLog(Log.INFO, tag, objects);
    }

    public static void w(Object msg) {
        printLog(Log.WARN, null, msg);
    }

    public static void e(Object msg) {
        printLog(Log.ERROR, null, msg);
    }

    public static void e(String tag, Object... objects) {
        printLog(Log.ERROR, tag, objects);
    }

    private static void printLog(int priority, String tag, Object... objects) {
        if (!IS_SHOW_LOG) {
            return;
        }
        StringBuilder msg = new StringBuilder(callerInfo());
        // Only an explicit null array reaches this branch, as in d(tag, (Object[]) null). A single
        // null message arrives as a one-element array instead.
        if (objects == null) {
            msg.append(NULL);
        } else {
            for (int i = 0; i < objects.length; i++) {
                Object object = objects[i];
                if (i > 0) {
                    msg.append('\n');
                }
                // Throwables print their full stack trace instead of toString.
                if (object instanceof Throwable) {
                    msg.append(Log.getStackTraceString((Throwable) object));
                } else {
                    msg.append(object == null ? NULL : object.toString());
                }
            }
        }
        // A null or empty tag falls back to KLog.
        Log.println(priority, TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag, msg.toString());
    }

    /**
     * 调用位置，形如 [ (MainActivity.java:12)#onCreate ]
     */
    private static String callerInfo() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : stackTrace) {
            String className = element.getClassName();
            // Skips frames of KLog itself, Thread's getStackTrace and dalvik VM frames, so the
            // first frame left is the caller of the public logging method.
            if (!className.equals(KLog.class.getName()) && !className.startsWith("java.lang.Thread")
                    && !className.startsWith("dalvik.")) {
                return "[ (" + element.getFileName() + ":" + element.getLineNumber() + ")#" + element.getMethodName() + " ] ";
            }
        }
        // Empty when every frame was skipped, leaving the message without a prefix.
        return "";
    }
}
