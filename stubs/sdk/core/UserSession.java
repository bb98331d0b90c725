// Stand-in for the sign-in service (not rebuilt): no user until something signs one in.
package sdk.core;

import com.sdk.globals.payment.bean.UserInfo;

public final class UserSession {
    private static volatile UserInfo userInfo;

    private UserSession() {
    }

    /** The signed-in user, or null. */
    public static UserInfo getUserInfo() {
        return userInfo;
    }

    /** Signs a user in (null signs out); only tests call it. */
    public static void setUserInfo(UserInfo user) {
        userInfo = user;
    }
}
