package app.base.ui.util;

import com.dl.days.jnr.mgr.GlobalMgr;

/** Sizes in dp to pixels on this screen. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * GlobalMgr.appContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
