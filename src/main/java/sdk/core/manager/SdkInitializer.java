package sdk.core.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import framework.core.lifecycle.ext.util.activity.ActivityStack;

/** Start-up of the app's SDK parts: tracks the activities so that dialogs find the top one. */
public final class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    /** Safe to call more than once. */
    public void init(Application application) {
        ActivityStack.register(application);
    }

    /** The activity on top (resumed last), or null. */
    public Activity getTopActivity() {
        return ActivityStack.getTopActivity();
    }

    /** An activity context for dialogs: the top activity. */
    public Context getContext() {
        return getTopActivity();
    }
}
