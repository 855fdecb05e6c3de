package unnamed;

public final class BuilderHelper {
    private BuilderHelper() {}

    /** A builder that starts with the text. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
