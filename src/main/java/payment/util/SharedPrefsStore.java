/*
 * Static wrapper over one private SharedPreferences file named "payment". init must run before any
 * put or get, since every other method uses the prefs field that init sets.
 */
package payment.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The payment module's stored values (order ids and times, the user id). */
public final class SharedPrefsStore {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("payment", Context.MODE_PRIVATE);
    }

    public static void putLong(String key, long value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value.
        prefs.edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A key that was never stored gives null, which DeviceInfoHelper treats as "no user id
        // yet".
        return prefs.getString(key, null);
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }
}
