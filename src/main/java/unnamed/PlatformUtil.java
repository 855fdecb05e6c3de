package unnamed;

import android.os.Build;
import android.text.TextUtils;

/** Platform facts and codec-string helpers of the media code. */
public final class PlatformUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private PlatformUtil() {}

    /** Splits a codecs string such as {@code "avc1.4d401f, mp4a.40.2"} into its trimmed parts. */
    public static String[] splitCodecs(String codecs) {
        if (TextUtils.isEmpty(codecs)) {
            return new String[0];
        }
        return codecs.trim().split("(\\s*,\\s*)");
    }
}
