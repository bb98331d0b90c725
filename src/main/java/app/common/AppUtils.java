package app.common;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dl.days.jnr.mgr.GlobalMgr;

import java.util.UUID;

/** App-wide helpers: the application, the installed version, opening a link, new ids. */
public final class AppUtils {
    private AppUtils() {
    }

    public static Application getApp() {
        return GlobalMgr.application;
    }

    /** The manifest's versionCode, or 0 when the package cannot be read. */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Opens url in the browser (or whichever app handles it). */
    public static void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        GlobalMgr.appContext.startActivity(intent);
    }

    public static String generateGuid() {
        return UUID.randomUUID().toString();
    }
}
