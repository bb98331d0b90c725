package app.common.base.util;

import app.common.util.PrefsUtils;

/** The user's membership: VIP only once the "user_vip" flag is stored. */
public final class UserUtils {
    private UserUtils() {
    }

    public static boolean isVip() {
        return PrefsUtils.getFlag("user_vip");
    }
}
