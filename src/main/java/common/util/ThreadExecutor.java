package common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks off the main thread, one at a time. */
public final class ThreadExecutor {
    private static final ThreadExecutor INSTANCE = new ThreadExecutor();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ThreadExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
