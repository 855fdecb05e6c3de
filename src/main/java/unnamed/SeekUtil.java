package unnamed;

/** Seek helpers. */
public final class SeekUtil {
    private SeekUtil() {}

    /** Drops what the seeker read from the last frame header once the seek has ended. */
    public static void releaseSeeker(PageSeeker.TimestampSeeker seeker) {
        seeker.pendingOutput.sampleNumber = 0;
    }
}
