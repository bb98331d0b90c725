package app.common.analytics;

import app.common.util.AppLogger;

/** Records the user's actions (to the log). */
public final class Analytics {
    public static final Analytics instance = new Analytics();

    private Analytics() {
    }

    public void log(String event) {
        AppLogger.info("event: " + event);
    }
}
