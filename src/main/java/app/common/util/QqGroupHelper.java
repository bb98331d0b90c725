/*
 * Builds a QQ deep link whose encoded url parameter ends with GROUP_KEY and starts it in a new
 * task.
 */
package app.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the app's QQ group in the QQ app. */
public final class QqGroupHelper {
    private static final String GROUP_KEY = "YOUR_QQ_GROUP_KEY";

    private QqGroupHelper() {
    }

    public static void joinQqGroup(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + GROUP_KEY));
        // NEW_TASK lets a context that is not an activity start the link.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("未安装手机QQ");
        }
    }
}
