/*
 * Shows an alert with the seconds left in the red-package count-down, measured from the start time
 * RedPackageState recorded.
 */
package pay.sdk.core.lib.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.sdk.globals.payment.bean.RedPackageConfig;

import pay.sdk.core.lib.util.RedPackageState;
import payment.core.PaymentManager;

/** Tells how many seconds are left until the red package can be opened. */
public final class CountDownDialog {
    public static void show(Context context) {
        RedPackageConfig config = PaymentManager.getInstance().getConfig().getRedPackageConfig();
        // Counts whole seconds since the start; the absolute value keeps a clock set backwards
        // from giving a negative span.
        long passed = Math.abs(System.currentTimeMillis() - RedPackageState.INSTANCE.getCountDownStartTime()) / 1000;
        // Clamped at zero: with an interval of 60, 20 seconds passed shows 40, and 75 passed shows
        // 0.
        long left = Math.max(0, RedPackageConfig.RedPackageHelper.getCountDownInterval(config) - passed);
        new AlertDialog.Builder(context)
                .setTitle("限时红包")
                .setMessage(left + "秒后可拆红包")
                .setPositiveButton("知道了", null)
                .show();
    }
}
