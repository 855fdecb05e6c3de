package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A tracking event: its name and the ad's data ({@link #params}) and what was measured ({@link #extras}). */
public class TrackingEvent {
    public final Map<String, Object> params = new LinkedHashMap<>();
    public final Map<String, Object> extras = new LinkedHashMap<>();

    public TrackingEvent(String name) {
        params.put("event", name);
    }

    public void put(String key, Object value) {
        extras.put(key, value);
    }

    public void putString(String key, String value) {
        extras.put(key, value);
    }

    public void putInt(String key, int value) {
        extras.put(key, value);
    }

    public void putDuration(String key, long millis) {
        extras.put(key, millis);
    }

    public void send() {
        AdManager.sendEvent(params, extras);
    }
}
