/*
 * Builds and shows an AlertDialog whose negative and positive buttons call a Listener. It returns
 * the dialog so the caller can dismiss it later.
 */
package app.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** Asks the user to confirm: a title, a message, a cancel and a confirm button. */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    public static AlertDialog show(Context context, String title, String msg, String cancel, String ok,
                                   boolean cancelable, Listener listener) {
        // Either button closes the dialog after its callback. With cancelable true, back or an
        // outside tap closes it without calling the listener.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setNegativeButton(cancel, (dialog, which) -> listener.onCancel())
                .setPositiveButton(ok, (dialog, which) -> listener.onConfirm())
                .setCancelable(cancelable)
                .show();
    }
}
