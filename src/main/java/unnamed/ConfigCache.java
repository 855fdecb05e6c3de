package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The entries of the ad SDK's config (a JSON object), read from its encoded copy in MMKV. */
public class ConfigCache {
    public static ConfigCache instance;

    public final Map<String, String> entries = new ConcurrentHashMap<>();

    public static synchronized ConfigCache getInstance() {
        if (instance == null) {
            instance = new ConfigCache();
        }
        return instance;
    }

    /** Reads the stored config's entries into the cache. */
    public static void reload() {
        String encoded = CommonUtils.getMmkv(AdConfigStore.MMKV_ID).decodeString(AdConfigStore.KEY_ENCODED_CONFIG);
        if (TextUtils.isEmpty(encoded)) {
            return;
        }
        JSONObject config = JSON.parseObject(ConfigCodec.decode(encoded));
        for (Map.Entry<String, Object> entry : config.entrySet()) {
            if (entry.getValue() != null) {
                getInstance().entries.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    public void remove(String key) {
        entries.remove(key);
    }
}
