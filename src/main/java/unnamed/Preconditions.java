package unnamed;

/** State checks of the player view. */
public final class Preconditions {
    private Preconditions() {}

    /** Throws {@link IllegalStateException} when {@code expression} is false. */
    public static void checkState(boolean expression) {
        Checks.checkState(expression);
    }
}
