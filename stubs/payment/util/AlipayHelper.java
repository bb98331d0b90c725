// Stand-in for Alipay's SDK (not served by any registry): every payment answers cancelled.
package payment.util;

import android.app.Activity;

import payment.callback.PayResultCallback;

public final class AlipayHelper {
    /** Alipay's result status 6001: the user cancelled. */
    public static void pay(Activity activity, String orderId, String orderInfo, PayResultCallback callback) {
        LogUtil.d("alipay stand-in: order " + orderId + " cancelled");
        callback.onError(6001, "取消支付");
    }
}
