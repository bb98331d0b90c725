package payment.util;

import android.os.Handler;
import android.os.Looper;

import app.common.util.ToastUtils;

/** Shows the payment module's toasts through the app's toast helper, on the main thread. */
public final class ToastHelper {
    private static Handler handler;

    public static void init() {
        handler = new Handler(Looper.getMainLooper());
    }

    public static void show(String msg) {
        handler.post(() -> ToastUtils.show(msg));
    }
}
