package unnamed;

import android.util.Log;

/** Whether the SDK writes its detailed logs. */
public final class LogConfig {
    private LogConfig() {}

    public static boolean isEnabled() {
        return Log.isLoggable("Cleaner", Log.DEBUG);
    }
}
