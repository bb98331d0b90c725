package app.core.main.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/** One progress dialog at a time, over the given activity. */
public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();
    private Dialog dialog;

    public static ProgressManager get() {
        return INSTANCE;
    }

    /** Shows the dialog; nothing when there is no activity to show it on. */
    public void show(Activity activity) {
        dismiss();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
