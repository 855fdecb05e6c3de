package unnamed;

/** The app's hidden strings: each is handed back as it is given. */
public final class StringCodec {
    private StringCodec() {}

    public static String decode(String s) {
        return s;
    }
}
