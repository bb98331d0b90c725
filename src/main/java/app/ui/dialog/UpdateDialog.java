package app.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dl.days.jnr.bean.UpdateInfoBean;

import app.common.AppUtils;

/** Offers a new version: its name and text, and a button that opens its download link. */
public final class UpdateDialog {
    private UpdateDialog() {
    }

    /** A forced update cannot be cancelled, and its button leaves the dialog open. */
    public static void show(Activity activity, UpdateInfoBean bean) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + bean.getVersionName())
                .setMessage(bean.getUpdateText())
                .setCancelable(!bean.isForce())
                .setPositiveButton("立即更新", (dialog, which) -> AppUtils.openUrl(bean.getNewApkUrl()));
        if (!bean.isForce()) {
            builder.setNegativeButton("以后再说", null);
        }
        AlertDialog dialog = builder.show();
        if (bean.isForce()) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> AppUtils.openUrl(bean.getNewApkUrl()));
        }
    }
}
