package payment.util;

import org.json.JSONObject;

/**
 * The remote pay settings (pay_mode, limit_offers, jian_lou) and whether the red package is on.
 * Until settings are given, none apply: pay mode 1, no offers.
 */
public final class ThirdPartyConfig {
    public static final ThirdPartyConfig INSTANCE = new ThirdPartyConfig();
    private boolean enabled;
    private JSONObject settings = new JSONObject();
    private boolean redPackageOpen = true;

    /** Switches the remote settings on or off; null settings keep the ones already given. */
    public void init(boolean enabled, JSONObject settings) {
        this.enabled = enabled;
        if (settings != null) {
            this.settings = settings;
        }
    }

    public JSONObject getSettings() {
        return enabled ? settings : new JSONObject();
    }

    public void setRedPackageState(boolean open, JSONObject settings) {
        redPackageOpen = open;
        init(enabled, settings);
    }

    public boolean isRedPackageOpen() {
        return redPackageOpen;
    }
}
