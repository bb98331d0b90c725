/*
 * Builds and shows a two-button alert on the given activity and returns it. Each button calls the
 * listener method that matches it once AlertDialog closes the dialog.
 */
package payment.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/** A question with two answers; each button closes the dialog and tells the listener. */
public final class ConfirmDialog {
    /**
     * listener must not be null, since each button calls it directly.
     */
    public static Dialog show(Activity activity, String title, String msg, String negText, String posText,
                              OnActionListener listener) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(negText, (d, which) -> listener.onNegative())
                .setPositiveButton(posText, (d, which) -> listener.onPositive())
                .show();
    }

    public interface OnActionListener {
        void onNegative();

        void onPositive();
    }
}
