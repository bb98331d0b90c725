package app.common.util;

import android.content.Context;

import com.dl.days.jnr.mgr.GlobalMgr;

/** Whether the list's swipe guide has been shown (a stored flag). */
public final class GuideUtil {
    private GuideUtil() {
    }

    public static boolean isGuideShown() {
        return GlobalMgr.appContext.getSharedPreferences("guide", Context.MODE_PRIVATE).getBoolean("guide_shown", false);
    }
}
