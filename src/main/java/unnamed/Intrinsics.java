package unnamed;

/** Parameter checks of the app's compiled Kotlin code. */
public final class Intrinsics {
    private Intrinsics() {}

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void oOo0o0O0(Object value, String name) {
        checkNotNullParameter(value, name);
    }
}
