package app.device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;

import com.dl.days.jnr.mgr.GlobalMgr;

/** What the device allows for home-screen shortcuts and widgets. */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    /** Low-RAM devices ship launchers without widgets, so pinning one is refused there. */
    public static boolean isPinRestricted() {
        ActivityManager am = (ActivityManager) GlobalMgr.application.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isLowRamDevice();
    }

    public static boolean supportsShortcut() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }

    public static boolean supportsPinShortcut() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false;
        ShortcutManager sm = GlobalMgr.application.getSystemService(ShortcutManager.class);
        return sm != null && sm.isRequestPinShortcutSupported();
    }
}
