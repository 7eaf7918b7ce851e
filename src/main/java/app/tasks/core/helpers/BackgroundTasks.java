package app.tasks.core.helpers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs small jobs off the main thread, one after another. */
public final class BackgroundTasks {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private BackgroundTasks() {
    }

    public static void runInBackground(Runnable task) {
        EXECUTOR.execute(task);
    }
}
