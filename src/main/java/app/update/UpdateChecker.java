/*
 * Both entry points fetch the same update config URL. checkUpdate always allows the "already
 * latest" toasts, while checkUpdateQuietly lets the caller suppress them through isSilent.
 */
package app.update;

public class UpdateChecker {
    public static void checkUpdate(UpdateCallback callback) {
        String CHECK_URL = "https://updates.example/json/update/update_config";
        UpdateUtils.checkUpdate(CHECK_URL, callback);
    }

    public static void checkUpdateQuietly(UpdateCallback callback, boolean isSilent) {
        String CHECK_URL = "https://updates.example/json/update/update_config";
        UpdateUtils.fetchUpdateConfig(CHECK_URL, callback, isSilent);
    }
}
