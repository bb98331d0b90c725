package payment.util;

import android.os.Build;

import com.sdk.globals.payment.bean.UserInfo;

import java.util.UUID;

/** The paying user of this install (an id made once and stored) and the device's product name. */
public final class DeviceInfoHelper {
    public static UserInfo getUserInfo() {
        String userId = SharedPrefsStore.getString("user_id");
        if (userId == null) {
            userId = UUID.randomUUID().toString().replace("-", "");
            SharedPrefsStore.putString("user_id", userId);
        }
        return new UserInfo(userId);
    }

    public static String getProductName() {
        return Build.PRODUCT;
    }
}
