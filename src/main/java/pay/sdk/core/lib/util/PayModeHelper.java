package pay.sdk.core.lib.util;

import payment.util.ThirdPartyConfig;

/**
 * Pay mode from the remote settings: 2 deducts the year price from the others, 3 the month price,
 * 1 nothing; and whether a lifetime offer (limited or JianLou) is on.
 */
public final class PayModeHelper {
    public static int getPayMode() {
        return ThirdPartyConfig.INSTANCE.getSettings().optInt("pay_mode", 1);
    }

    public static boolean isLimitOffers() {
        return ThirdPartyConfig.INSTANCE.getSettings().optBoolean("limit_offers");
    }

    public static boolean isJianLou() {
        return ThirdPartyConfig.INSTANCE.getSettings().optBoolean("jian_lou");
    }
}
