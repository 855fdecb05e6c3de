package unnamed;

/** A named decode option with the value it has when none is set. */
public final class OptionKey<T> {
    public final String key;
    public final T defaultValue;

    private OptionKey(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> OptionKey<T> of(String key, T defaultValue) {
        return new OptionKey<>(key, defaultValue);
    }
}
