/*
 * Reports whether each of two payment apps is installed by asking the package manager for its
 * package info. init logs both answers using the context held by PaymentManager, so that manager
 * must already have a context when init runs.
 */
package payment.util;

import android.content.Context;
import android.content.pm.PackageManager;

import payment.core.PaymentManager;

/** Whether the WeChat and Alipay apps are installed, by their package names. */
public final class AppInstallChecker {
    private static final String WECHAT = "com.tencent.mm";
    private static final String ALIPAY = "com.eg.android.AlipayGphone";

    public static void init() {
        Context context = PaymentManager.getInstance().getContext();
        LogUtil.d("wechat installed = " + isWechatInstalled(context) + ", alipay installed = " + isAlipayInstalled(context));
    }

    public static boolean isWechatInstalled(Context context) {
        return isInstalled(context, WECHAT);
    }

    public static boolean isAlipayInstalled(Context context) {
        return isInstalled(context, ALIPAY);
    }

    /**
     * The only way this returns false is a NameNotFoundException for an unknown package; any other
     * exception goes to the caller.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
