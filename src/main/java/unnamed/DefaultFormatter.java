package unnamed;

/** Writes one SDK record as {@code key=value}. */
public final class DefaultFormatter {
    public static final DefaultFormatter instance = new DefaultFormatter();

    public String format(String key, String value) {
        return key + "=" + value;
    }
}
