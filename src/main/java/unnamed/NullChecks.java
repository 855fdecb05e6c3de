package unnamed;

/** Parameter checks of the library's compiled Kotlin code. */
public final class NullChecks {
    private NullChecks() {}

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
