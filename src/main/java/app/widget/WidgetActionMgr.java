/*
 * Routes a widget action to its handler by action name; only "click_fish_voice" is matched, and
 * any other action is just logged.
 */
package app.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.common.util.AppLogger;

public class WidgetActionMgr {
    public static void dispatch(Context context, Intent intent, String action) {
        AppLogger.log("WidgetActionMgr dispatch ==============>>> action = " + action);
        // TextUtils.equals also accepts a null action, which simply does not match.
        if (TextUtils.equals("click_fish_voice", action)) {
            onFishVoiceClick(context, intent);
        }
    }

    public static void onFishVoiceClick(Context context, Intent intent) {
    }

}
