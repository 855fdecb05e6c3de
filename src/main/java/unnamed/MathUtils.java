package unnamed;

/** Interpolation helpers. */
public final class MathUtils {
    private MathUtils() {}

    /** {@code base} moved by {@code fraction} of the way from {@code start} to {@code end}. */
    public static float lerp(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }
}
