// Stand-in for the shuzilm device-id service (cn.shuzilm.core): gives each device a stable id made from its Android id.
package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Main {
    private static String apiKey;
    private static final Map<String, String> CONFIG = new HashMap<>();

    public static void init(Context context, String key) {
        apiKey = key;
    }

    public static void setConfig(String key, String value) {
        CONFIG.put(key, value);
    }

    /** The device's id for this key, or null before {@link #init}. */
    public static String getQueryID(Context context, String channel, String message) {
        if (apiKey == null) {
            return null;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes((apiKey + androidId).getBytes(StandardCharsets.UTF_8)).toString();
    }
}
