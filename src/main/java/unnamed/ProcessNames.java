/*
 * Resolves this process's name by matching its pid against ActivityManager's running processes. It
 * falls back to ProcessNameReader when there is no manager, no process list or no match.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

/** Finds the name of this process among the app's running processes. */
public final class ProcessNames {
    private ProcessNames() {
    }

    public static String resolve(Application application) {
        ActivityManager manager = application == null ? null
                : (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        // A null application also reaches this fallback, where the name can still come from
        // getProcessName or cmdline.
        return ProcessNameReader.get(application);
    }
}
