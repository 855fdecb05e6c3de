/*
 * Registers one lifecycle callback per application. Each time any activity resumes, it asks
 * PermissionChecker and shows a long toast if the storage permission is missing; the other
 * callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.Toast;

import com.gmiles.cleaner.R;

/** Reminds the user of the storage permission each time an activity of this process comes to the front without it. */
public final class ForegroundReminder implements Application.ActivityLifecycleCallbacks {
    /**
     * The application the callback was last registered on. A second start with it returns at once,
     * while a different application gets a new registration.
     */
    private static Application registeredOn;

    private ForegroundReminder() {
    }

    public static synchronized void start(Application application) {
        if (application == null || registeredOn == application) {
            return;
        }
        registeredOn = application;
        application.registerActivityLifecycleCallbacks(new ForegroundReminder());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Checked on every resume, so the toast comes back at each activity switch or return to
        // the app until the permission is granted.
        if (!PermissionChecker.isGranted()) {
            Toast.makeText(activity, R.string.stroge_permission_tips, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
