/*
 * Returns true only when the application is set and the system reports WRITE_EXTERNAL_STORAGE as
 * granted; with a null application it returns false.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;

/** Whether the app holds its storage permission. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean isGranted() {
        return ProcessUtils.getApplication() != null && ProcessUtils.getApplication()
                .checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
