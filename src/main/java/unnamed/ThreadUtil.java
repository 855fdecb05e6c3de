package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The app's threads: a worker pool, a timer for later work, and the main thread. */
public final class ThreadUtil {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtil() {
    }

    /** Runs the task on a worker thread. */
    public static void execute(Runnable task) {
        WORKERS.execute(task);
    }

    /** Runs the task on a worker thread after the delay. */
    public static void schedule(Runnable task, long delayMillis) {
        TIMER.schedule(() -> execute(task), delayMillis, TimeUnit.MILLISECONDS);
    }

    /** Posts the task to the main thread. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Runs the task now when on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runOnMainThread(Runnable task) {
        runOnUiThread(task);
    }
}
