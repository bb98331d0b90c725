package app.common.limit.dialog;

import android.app.AlertDialog;

import app.common.analytics.Analytics;
import framework.core.lifecycle.ext.util.activity.ActivityStack;

/** Tells the user, on the screen in front, that a free limit is reached. */
public final class LimitDialog {
    private LimitDialog() {
    }

    public static void show(String key, String msg) {
        Analytics.instance.log(key);
        new AlertDialog.Builder(ActivityStack.getTopActivity()).setTitle("温馨提示").setMessage(msg)
                .setPositiveButton("知道了", null)
                .show();
    }
}
