package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

/** The ad config last fetched, as kept in MMKV. */
public final class AdConfigStore {
    public static final String MMKV_ID = "ad_config";
    public static final String KEY_CONFIG = "config";
    public static final String KEY_CONFIG_INFO = "config_info";
    public static final String KEY_ENCODED_CONFIG = "encoded_config";
    public static final String KEY_POSITION_MAP = "position_map";

    /** A stored config and the time it was fetched. */
    public static final class Cache {
        public final AdConfigResponse config;
        public final long timestamp;

        Cache(AdConfigResponse config, long timestamp) {
            this.config = config;
            this.timestamp = timestamp;
        }
    }

    private static volatile Cache cache;

    private AdConfigStore() {}

    /** Reads the stored config and its summary. */
    public static void loadFromDisk() {
        MMKV mmkv = CommonUtils.getMmkv(MMKV_ID);
        AdConfigResponse config = JSON.parseObject(mmkv.decodeString(KEY_CONFIG), AdConfigResponse.class);
        AdConfigSummary info = JSON.parseObject(mmkv.decodeString(KEY_CONFIG_INFO), AdConfigSummary.class);
        cache = config == null ? null : new Cache(config, info != null ? info.timestamp : 0L);
    }

    public static Cache getCache() {
        return cache;
    }

    /** Whether a config has been stored before. */
    public static boolean hasCache() {
        return cache != null;
    }

    /** The stored config as it is on disk now, or null. */
    public static AdConfigResponse getCachedConfig() {
        loadFromDisk();
        Cache current = cache;
        return current != null ? current.config : null;
    }
}
