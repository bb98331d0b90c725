package com.sdk.globals.payment.bean;

import payment.util.ThirdPartyConfig;

/**
 * A red-package offer: a coupon worth couponPrice yuan, valid for validTime seconds after its
 * count-down starts; countDownInterval seconds is the count-down page's span. In show mode the
 * coupon is only shown, not deducted.
 */
public class RedPackageConfig {
    private final boolean open;
    private final boolean showMode;
    private final int couponPrice;
    private final long validTime;
    private final long countDownInterval;

    public RedPackageConfig(boolean open, boolean showMode, int couponPrice, long validTime, long countDownInterval) {
        this.open = open;
        this.showMode = showMode;
        this.couponPrice = couponPrice;
        this.validTime = validTime;
        this.countDownInterval = countDownInterval;
    }

    /** Reads a config that may be null: a null config, or a red package switched off, is closed. */
    public static class RedPackageHelper {
        public static boolean open(RedPackageConfig config) {
            return config != null && config.open && ThirdPartyConfig.INSTANCE.isRedPackageOpen();
        }

        public static boolean isInShowMode(RedPackageConfig config) {
            return config != null && config.showMode;
        }

        public static int getCouponPrice(RedPackageConfig config) {
            return config == null ? 0 : config.couponPrice;
        }

        public static long getValidTime(RedPackageConfig config) {
            return config == null ? 0 : config.validTime;
        }

        public static long getCountDownInterval(RedPackageConfig config) {
            return config == null ? 0 : config.countDownInterval;
        }
    }
}
