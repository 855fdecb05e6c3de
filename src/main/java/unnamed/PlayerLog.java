/*
 * Writes player errors to the Android error log under a fixed tag, including the throwable's stack
 * trace.
 */
package unnamed;

import android.util.Log;

/** The player's log. */
public final class PlayerLog {
    private static final String TAG = "ExoPlayerImplInternal";

    private PlayerLog() {}

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
