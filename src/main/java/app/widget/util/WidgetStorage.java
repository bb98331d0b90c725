/*
 * Keeps widget settings in private preference files through one shared instance, wrapping each
 * value in Base64 on write and unwrapping it on read.
 */
package app.widget.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Widget configs in preference files, each value stored Base64-encoded. */
public final class WidgetStorage {
    private static final WidgetStorage INSTANCE = new WidgetStorage();

    public static WidgetStorage getInstance() {
        return INSTANCE;
    }

    public SharedPreferences getPrefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public void putString(Context context, String file, String key, String value) {
        // A null value throws here from getBytes, and NO_WRAP keeps the stored text on one line.
        getPrefs(context, file).edit().putString(key, Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)).apply();
    }

    public String getString(Context context, String file, String key, String defValue) {
        String value = getPrefs(context, file).getString(key, null);
        // A missing key returns defValue unchanged and never passes it through decode.
        return value == null ? defValue : decode(value);
    }

    public String decode(String value) {
        // Text that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
        return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
