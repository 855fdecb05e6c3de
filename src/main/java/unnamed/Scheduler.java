package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The app's start-up task scheduler: runs its tasks on the main thread, now or later. */
public final class Scheduler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Scheduler() {
    }

    public static void postNow(Runnable task) {
        HANDLER.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }
}
