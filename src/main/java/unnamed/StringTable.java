package unnamed;

/** The app's hidden strings: each is handed back as it is given. */
public final class StringTable {
    private StringTable() {}

    public static String get(String s) {
        return s;
    }

    public static String decode(String s) {
        return s;
    }
}
