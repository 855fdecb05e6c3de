package unnamed;

import android.util.Log;

/** The app's log helper; its string methods take the app's hidden strings and hand them back as given. */
public final class Logger {
    private static final String TAG = "Cleaner";

    private Logger() {}

    public static String getString(String s) {
        return s;
    }

    public static String decode(String s) {
        return s;
    }

    /** Logs a tagged key and value (the parts that have text). */
    public static void log(String tag, String key, String value) {
        log(String.join(" ", tag, key, value).trim());
    }

    /** Logs the text (when it has any) and hands it back. */
    public static String log(String s) {
        if (s != null && !s.isEmpty()) {
            Log.d(TAG, s);
        }
        return s;
    }
}
