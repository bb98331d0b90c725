/*
 * Wraps ConfirmDialog, mapping its confirm button to requestCalendarPermissions and its cancel
 * button to onDenied.
 */
package app.common.ui.dialog;

import android.content.Context;

/** Tells why a permission is needed; its confirm button asks for it. */
public final class TipDialog {
    private TipDialog() {
    }

    public interface Callback {
        void onDenied();

        void requestCalendarPermissions();
    }

    public static void show(Context context, String title, String msg, String cancel, String ok,
                            boolean cancelable, Callback callback) {
        // When cancelable, closing with back or an outside tap calls neither method, so callers
        // cannot count on onDenied.
        ConfirmDialog.show(context, title, msg, cancel, ok, cancelable, new ConfirmDialog.Listener() {
            @Override
            public void onConfirm() {
                callback.requestCalendarPermissions();
            }

            @Override
            public void onCancel() {
                callback.onDenied();
            }
        });
    }
}
