/*
 * Forwards every call to android.util.Log. The many aliases come down to two levels: i, info and
 * logInfo log at info, and all the other methods, e included, log at debug. Methods without a tag
 * use "Days".
 */
package app.common.util;

import android.util.Log;

/** The app's one logger: every package's log calls come here. */
public final class AppLogger {
    private static final String TAG = "Days";

    private AppLogger() {
    }

    public static void i(String tag, String msg) {
        // String.valueOf turns a null message into "null", so Log never receives a null message.
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void info(String msg) {
        i(TAG, msg);
    }

    public static void logDebug(String msg) {
        d(msg);
    }

    public static void logInfo(String msg) {
        i(TAG, msg);
    }

    public static void log(String msg) {
        d(msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logWithTag(String tag, String msg) {
        log(tag, msg);
    }
}
