/*
 * Static helpers that write to and clear named private preference files, taking their context from
 * GlobalMgr.application.
 */
package app.widget.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dl.days.jnr.mgr.GlobalMgr;

/** Widget events in preference files, stored as plain text. */
public final class WidgetPrefs {
    private WidgetPrefs() {
    }

    public static SharedPreferences getPrefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * apply() changes the in-memory copy at once and writes the file in the background;
     * GlobalMgr.application must already be set, or getPrefs fails on a null context.
     */
    public static void putString(String name, String key, String value) {
        getPrefs(GlobalMgr.application, name).edit().putString(key, value).apply();
    }

    public static void remove(String name, String key) {
        getPrefs(GlobalMgr.application, name).edit().remove(key).apply();
    }

    /**
     * Removes every key in that one file and leaves other files untouched.
     */
    public static void clear(String name) {
        getPrefs(GlobalMgr.application, name).edit().clear().apply();
    }
}
