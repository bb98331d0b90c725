package pay.sdk.core.lib.util;

/**
 * The user's red package: its coupon count-down starts when the user opens the package, and it
 * counts as used once a purchase took the coupon.
 */
public final class RedPackageState {
    public static final RedPackageState INSTANCE = new RedPackageState();
    private boolean countDownStarted;
    private boolean alreadyOpened;
    private long countDownStartTime;

    public boolean isCountDownStarted() {
        return countDownStarted;
    }

    public boolean isAlreadyOpened() {
        return alreadyOpened;
    }

    public long getCountDownStartTime() {
        return countDownStartTime;
    }

    public void startCountDown() {
        countDownStarted = true;
        countDownStartTime = System.currentTimeMillis();
    }

    public void setAlreadyOpened() {
        alreadyOpened = true;
    }
}
