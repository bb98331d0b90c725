package app.common.util;

import android.widget.Toast;

import com.dl.days.jnr.mgr.GlobalMgr;

/** The app's one toast helper: a short toast on the app context. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String msg) {
        Toast.makeText(GlobalMgr.appContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccess(String msg) {
        show(msg);
    }

    public static void showWarning(String msg) {
        show(msg);
    }

    public static void showTip(String msg) {
        show(msg);
    }
}
