package app.common.limit.dialog;

import android.app.AlertDialog;

import app.common.base.guide.VipGuide;
import framework.core.lifecycle.ext.util.activity.ActivityStack;

/** Tells the user, on the screen in front, that a free limit is reached; a member has none. */
public final class LimitDialog {
    private LimitDialog() {
    }

    public static void show(String key, String msg) {
        new AlertDialog.Builder(ActivityStack.getTopActivity()).setTitle("温馨提示").setMessage(msg)
                .setNegativeButton("知道了", null)
                .setPositiveButton("开通会员", (dialog, which) -> VipGuide.Companion.show(key))
                .show();
    }
}
