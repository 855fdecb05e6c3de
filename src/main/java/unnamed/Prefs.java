package unnamed;

import com.tencent.mmkv.MMKV;

/** The app's own key-value settings (the default MMKV store). */
public final class Prefs {

    public static final MMKV store = MMKV.defaultMMKV();

    private Prefs() {
    }

    public static long getLong(String key, long defaultValue) {
        return store.decodeLong(key, defaultValue);
    }
}
