/*
 * Writes statistics events to the event log as the event name plus the params' text, through one
 * instance made on first request.
 */
package unnamed;

import android.app.Application;

import org.json.JSONObject;

/** Reports the SDK's statistics events to the event log. */
public final class StatReporter {
    private static StatReporter instance;

    private StatReporter() {
    }

    public static synchronized StatReporter getInstance(Application application) {
        if (instance == null) {
            instance = new StatReporter();
        }
        return instance;
    }

    public void track(String event, JSONObject params) {
        // A null params is logged as the text null.
        EventLog.log(event, String.valueOf(params));
    }
}
