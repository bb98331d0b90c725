package common.util;

import android.content.Context;

/** Facts about the app's package. */
public final class PackageUtil {
    public static String getPackageAttr(Context context) {
        return context.getPackageName();
    }
}
