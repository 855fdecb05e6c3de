package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Encodes the ad SDK's config for storage (Base64 of its UTF-8 text) and decodes it back. */
public final class ConfigCodec {
    private ConfigCodec() {}

    public static String encode(String config) {
        return Base64.encodeToString(config.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
