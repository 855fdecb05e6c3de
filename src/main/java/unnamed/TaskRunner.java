package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs the SDK's tasks on the main thread, after what runs now. */
public final class TaskRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskRunner() {}

    public static void run(Runnable task) {
        MAIN.post(task);
    }
}
