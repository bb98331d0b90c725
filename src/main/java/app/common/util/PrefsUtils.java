package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dl.days.jnr.mgr.GlobalMgr;

/** Boolean flags kept in the app's "prefs_flags" preferences; a flag is off until set. */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    private static SharedPreferences prefs() {
        return GlobalMgr.application.getSharedPreferences("prefs_flags", Context.MODE_PRIVATE);
    }

    public static boolean getFlag(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void setFlag(String key) {
        prefs().edit().putBoolean(key, true).apply();
    }
}
