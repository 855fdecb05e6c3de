package unnamed;

public final class ParameterChecks {
    private ParameterChecks() {}

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
