package unnamed;

/** Comparisons of primitive values: negative, zero or positive. */
public final class PrimitiveComparisons {
    private PrimitiveComparisons() {}

    public static int compareInts(int left, int right) {
        return left < right ? -1 : (left > right ? 1 : 0);
    }

    /** false comes before true. */
    public static int compareBooleans(boolean left, boolean right) {
        return left == right ? 0 : (left ? 1 : -1);
    }
}
