package unnamed;

import android.util.Log;

/** Logs an event of the app to logcat and to the {@link SyncManager} log. */
public final class EventLog {
    private EventLog() {
    }

    public static void log(String tag, String message) {
        Log.i("EventLog", tag + ": " + message);
        SyncManager.INSTANCE.add(System.currentTimeMillis() + " " + tag + ": " + message);
    }
}
