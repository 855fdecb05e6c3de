package unnamed;

public final class LogTags {
    /** The image loader's log tag. */
    public static final String TAG = "ImageLoader";

    private LogTags() {
    }
}
