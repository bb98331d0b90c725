package payment.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells whether the app has a started activity, and tells its callbacks when the app goes to the
 * background (the last activity stops) and comes back (an activity starts again).
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static ActivityTracker instance;
    private Application application;
    private final List<ActivityCallback> callbacks = new ArrayList<>();
    private int started;

    public static synchronized ActivityTracker get(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ActivityTracker();
            instance.application = application;
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addCallback(ActivityCallback callback) {
        callbacks.add(callback);
    }

    public boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (ActivityCallback callback : callbacks) {
                callback.onBecameForeground(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Activities started before the tracker was made are not counted, so it never goes below 0.
        if (started > 0 && --started == 0) {
            for (ActivityCallback callback : callbacks) {
                callback.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface ActivityCallback {
        void onBecameBackground();

        void onBecameForeground(Activity activity);
    }
}
