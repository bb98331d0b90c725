/*
 * Singleton that returns the device's model name, read from Build.MODEL on each call.
 */
package toolkit;

import android.os.Build;

/** Facts about the device. */
public final class DeviceUtil {
    private static final DeviceUtil INSTANCE = new DeviceUtil();

    public static DeviceUtil getInstance() {
        return INSTANCE;
    }

    public String getModel() {
        return Build.MODEL;
    }
}
