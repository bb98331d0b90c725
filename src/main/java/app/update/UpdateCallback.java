/*
 * Update-check hooks for the start of config parsing and for failures with a code and message.
 */
package app.update;

public interface UpdateCallback {
    void onStart();

    void onError(int code, String msg);
}
