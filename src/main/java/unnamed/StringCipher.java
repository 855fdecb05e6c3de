package unnamed;

/** The app's hidden strings: each is handed back as it is given. */
public final class StringCipher {
    private StringCipher() {}

    public static String decode(String s) {
        return s;
    }

    public static String decrypt(String s) {
        return s;
    }
}
