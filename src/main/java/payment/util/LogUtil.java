package payment.util;

import app.common.util.AppLogger;

/** The payment module's log calls, written to the app's one logger. */
public final class LogUtil {
    private static final String TAG = "Payment";

    public static void print(String msg) {
        AppLogger.i(TAG, msg);
    }

    public static void d(String msg) {
        AppLogger.log(TAG, msg);
    }
}
