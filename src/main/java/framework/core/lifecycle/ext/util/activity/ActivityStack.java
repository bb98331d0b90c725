/*
 * Tracks live activities through lifecycle callbacks: creation appends, each resume moves the
 * activity to the end, and destruction removes it. The end of the list is therefore the most
 * recently resumed activity. The static getter and the callbacks all lock on the class, and
 * nothing is tracked until register runs.
 */
package framework.core.lifecycle.ext.util.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The app's live activities, the last resumed on top. Registered once by the Application. */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private static final List<Activity> ACTIVITIES = new ArrayList<>();
    private static Application registered;

    /**
     * Registering the same Application twice is skipped, so callbacks never double; a different
     * Application replaces the recorded one.
     */
    public static synchronized void register(Application application) {
        if (registered != application) {
            registered = application;
            application.registerActivityLifecycleCallbacks(INSTANCE);
        }
    }

    /** The activity on top, or null when none is alive. */
    public static synchronized Activity getTopActivity() {
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (ActivityStack.class) {
            ACTIVITIES.add(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        synchronized (ActivityStack.class) {
            // Removing before adding keeps each activity in the list only once; for example, [A,
            // B] with A resumed becomes [B, A].
            ACTIVITIES.remove(activity);
            ACTIVITIES.add(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (ActivityStack.class) {
            ACTIVITIES.remove(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
