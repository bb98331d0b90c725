// Stand-in for the sign-in service (not rebuilt): starts with one signed-in stand-in user, id "standin-user".
package sdk.core;

import com.sdk.globals.payment.bean.UserInfo;

public final class UserSession {
    private static volatile UserInfo userInfo = new UserInfo("standin-user");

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
