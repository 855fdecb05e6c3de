package unnamed;

import android.app.Activity;

/** Whether an activity can still take part. */
public final class ActivityChecks {
    private ActivityChecks() {}

    public static boolean isUnavailable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
