/*
 * Asks the launcher to pin a home-screen widget for a given config and reports the outcome through
 * a callback. createShortCut checks pin support, maps the config's widget type to a provider class
 * and registers a receiver whose filter action is the config's category. It then requests the pin
 * with a PendingIntent carrying that same action, so the launcher's success broadcast reaches
 * PinnedReceiver. The receiver calls onResult and unregisters itself. A refused request
 * unregisters it at once and calls onFailure. pinnedReceiver holds only the most recently
 * registered receiver, which is the one unregisterReceiver removes.
 */
package app.widget;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import com.dl.days.jnr.mgr.GlobalMgr;
import com.dl.widget.config.BaseConfig;
import com.dl.widget.provider.LocalWidgetProviderFishSmall;

import app.common.util.AppLogger;
import app.device.DeviceUtil;
import app.widget.provider.Widget1x1Provider;
import app.widget.provider.Widget3x3Provider;
import app.widget.provider.Widget4x2Provider;
import app.widget.provider.Widget4x4Provider;

import me.bse.jkmvvm.base.BaseApp;

public class PinShortcutMgr {
    public PinnedReceiver pinnedReceiver;
    public ShortCutCallback callback;

    public static PinShortcutMgr create() {
        return new PinShortcutMgr();
    }

    /**
     * Below API 26 (O) the result is always false. On newer versions the launcher must report
     * support, and DeviceUtil.isPinRestricted can still veto it.
     */
    public static boolean isPinSupported() {
        boolean pinSupported = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Context context = GlobalMgr.application;
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            pinSupported = appWidgetManager.isRequestPinAppWidgetSupported();
        }
        return pinSupported && !DeviceUtil.isPinRestricted();
    }

    public PinShortcutMgr setCallback(ShortCutCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * requestPinAppWidget needs API 26, hence the annotation. The support check is repeated so
     * that a caller skipping isPinSupported still gets onFailure.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public PinShortcutMgr createShortCut(BaseConfig baseConfig) {
        BaseApp context = GlobalMgr.application;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (!isPinSupported()) {
            if (callback != null) callback.onFailure();
            return this;
        }
        // The widget type picks the provider the launcher binds the new widget to; for example,
        // type 3 gives Widget4x2Provider.
        ComponentName componentName = new ComponentName(context, getProviderClass(baseConfig.getWidgetType()));
        // The action is the config category, matching the filter registered on the next lines, so
        // the success broadcast is delivered to PinnedReceiver.
        PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, new Intent(baseConfig.getCategory()), 0);
        log("createShortCut config = " + baseConfig);
        // Registering before the request means a receiver is already listening when the success
        // broadcast arrives.
        registerPinnedReceiver(context, baseConfig);
        boolean result = appWidgetManager.requestPinAppWidget(componentName, new Bundle(), successCallback);
        log("createShortCut requestPinAppWidget result = " + result);
        // A false result means no success broadcast will come, so the receiver is dropped here
        // instead of in onReceive.
        if (!result) unregisterReceiver();
        if (!result && callback != null) callback.onFailure();
        return this;
    }

    /**
     * Types 1 to 5 each map to one provider; any other value returns null.
     */
    public static Class<?> getProviderClass(int widgetType) {
        switch (widgetType) {
            case 1:
                return Widget1x1Provider.class;

            case 2:
                return LocalWidgetProviderFishSmall.class;

            case 3:
                return Widget4x2Provider.class;

            case 4:
                return Widget3x3Provider.class;

            case 5:
                return Widget4x4Provider.class;
        }

        return null;
    }

    /**
     * A new receiver is created on each call and replaces the reference in pinnedReceiver.
     */
    public final void registerPinnedReceiver(Application application, BaseConfig baseConfig) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(baseConfig.getCategory());
        pinnedReceiver = new PinnedReceiver();
        application.registerReceiver(pinnedReceiver, intentFilter);
        log("--------->>>triggerCreateShortCut createReceiver onReceive = " + baseConfig);
    }

    /**
     * Unregistering a receiver that is not registered throws. The exception is ignored, so
     * repeated calls do nothing.
     */
    public final void unregisterReceiver() {
        try {
            Context context = GlobalMgr.application;
            context.unregisterReceiver(pinnedReceiver);
        } catch (Exception e) {
        }
    }

    public final void log(String message) {
        AppLogger.logWithTag("WidgetShortCutMgr", message);
    }

    /**
     * PinnedReceiver passes -1 to onResult rather than an actual widget id.
     */
    public interface ShortCutCallback {
        void onFailure();
        void onResult(int appWidgetId);
    }

    public class PinnedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            log("--------->>>triggerCreateShortCut PinnedReceiver onReceive intent = " + intent);
            try {
                // Below API 25 the broadcast is ignored: no callback runs and the receiver stays
                // registered.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    if (callback != null) {
                        callback.onResult(-1);
                    }
                    unregisterReceiver();
                }
            } catch (Exception e) {
            }
        }
    }
}
