/*
 * Reads and writes int values in the application's "sp_utils" SharedPreferences.
 */
package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dl.days.jnr.mgr.GlobalMgr;

/** Int values kept in the app's "sp_utils" preferences. */
public final class SpUtils {
    private SpUtils() {
    }

    private static SharedPreferences prefs() {
        return GlobalMgr.application.getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        // apply writes to disk in the background, but a later getInt in the same process already
        // sees the new value.
        prefs().edit().putInt(key, value).apply();
    }
}
