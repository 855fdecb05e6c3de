/*
 * Holds the SDK's remote settings as a JSON object. A successful response is stored as JSON text
 * in Prefs, and refresh then re-parses that text into memory.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telravik.tool.network.response.IResponse;

/** The SDK's remote settings: fetched from the config address (see {@link FetchRunnable}), kept in {@link Prefs}. */
public final class ConfigLoader implements IResponse<Object> {
    static final String KEY = "sdk_remote_config";
    private static final ConfigLoader INSTANCE = new ConfigLoader();

    /**
     * Marked volatile so other threads see a newly parsed object; refresh replaces the whole
     * object instead of editing it.
     */
    private volatile JSONObject values = new JSONObject();

    private ConfigLoader() {
    }

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    /** Takes the settings last kept. */
    public void refresh() {
        String json = Prefs.store.decodeString(KEY);
        JSONObject parsed = null;
        try {
            // A missing key gives null, and malformed JSON is logged; in either case the values
            // become an empty object, never null.
            parsed = json == null ? null : JSON.parseObject(json);
        } catch (RuntimeException e) {
            EventLog.log("config", String.valueOf(e));
        }
        values = parsed == null ? new JSONObject() : parsed;
    }

    public JSONObject getValues() {
        return values;
    }

    @Override
    public void onSuccess(Object data) {
        // A null answer keeps the settings stored before it.
        if (data != null) {
            Prefs.store.encode(KEY, JSON.toJSONString(data));
            refresh();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        EventLog.log("config", code + " " + msg);
    }
}
