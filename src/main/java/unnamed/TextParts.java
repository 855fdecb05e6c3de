package unnamed;

/** Builds the agreement dialog's texts from their hidden parts. */
public final class TextParts {
    private TextParts() {}

    /** Appends the decoded part to the builder and hands the builder on. */
    public static StringBuilder appendDecoded(String hidden, StringBuilder builder) {
        return builder.append(StringCipher.decode(hidden));
    }

    /** Appends the decoded last part after the builder's first parts and hands back the whole text. */
    public static String appendAndJoin(StringBuilder head, StringBuilder builder, String hidden) {
        head.append(StringCipher.decode(hidden));
        return builder.toString();
    }
}
