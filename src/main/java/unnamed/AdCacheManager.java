package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Hands an ad's listener from its manager to the ad page, by the key the page gets in its extras. */
public final class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();

    private final ConcurrentHashMap<String, AdListener> listeners = new ConcurrentHashMap<>();

    private AdCacheManager() {}

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public void put(String key, AdListener listener) {
        listeners.put(key, listener);
    }

    public AdListener get(String key) {
        return listeners.get(key);
    }

    public void remove(String key) {
        listeners.remove(key);
    }
}
