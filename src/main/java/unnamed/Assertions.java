package unnamed;

/** Argument checks of the media code. */
public final class Assertions {
    private Assertions() {}

    /** Throws {@link IllegalArgumentException} when {@code expression} is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
