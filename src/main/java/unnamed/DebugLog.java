/*
 * A single shared logger that writes each message at debug level under the tag DebugLog.
 */
package unnamed;

import android.util.Log;

/** The log of the device-id services. */
public final class DebugLog {
    private static final DebugLog INSTANCE = new DebugLog();

    private DebugLog() {}

    public static DebugLog getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d("DebugLog", message);
    }
}
