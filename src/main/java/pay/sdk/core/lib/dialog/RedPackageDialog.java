/*
 * Shows the red-package offer with the coupon price from the payment config and logs where it was
 * opened from. The positive button starts the count-down in RedPackageState, and the negative
 * button only closes the dialog.
 */
package pay.sdk.core.lib.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.sdk.globals.payment.bean.RedPackageConfig;

import pay.sdk.core.lib.util.RedPackageState;
import payment.core.PaymentManager;
import payment.util.LogUtil;

/** Offers the red package; opening it starts the coupon's count-down. */
public final class RedPackageDialog {
    public static void show(Context context, String from) {
        LogUtil.d("RedPackageDialog from " + from);
        RedPackageConfig config = PaymentManager.getInstance().getConfig().getRedPackageConfig();
        // With a null red-package config, the helper yields a coupon of 0 instead of failing.
        new AlertDialog.Builder(context)
                .setTitle("限时红包")
                .setMessage("开通会员立减" + RedPackageConfig.RedPackageHelper.getCouponPrice(config) + "元")
                .setNegativeButton("放弃", null)
                .setPositiveButton("拆红包", (d, which) -> RedPackageState.INSTANCE.startCountDown())
                .show();
    }
}
