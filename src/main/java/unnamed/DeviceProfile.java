package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.gmiles.base.CommonApp;

/** What this build of the app is. */
public final class DeviceProfile {
    private DeviceProfile() {
    }

    /** Whether the app is a debug build (debuggable). */
    public static boolean isDebug() {
        Application application = CommonApp.getInstance() == null ? null : CommonApp.getInstance().getApplication();
        return application != null && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
