/*
 * Writes at the given priority under LogTags.TAG, adding the error's stack trace on a new line
 * when there is an error.
 */
package unnamed;

import android.util.Log;

/** The image loader's log. */
public final class ImageLogger {
    private ImageLogger() {
    }

    public static void log(int priority, Throwable error, String message) {
        Log.println(priority, LogTags.TAG, error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }
}
