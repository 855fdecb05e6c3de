package unnamed;

import java.util.Locale;

/** Text helpers of the media code. */
public final class Util {
    private Util() {}

    /** Formats with {@link Locale#US}, so numbers read the same on every device. */
    public static String formatInvariant(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
