package unnamed;

/** Limits of the ad video's stall check, in milliseconds. */
public final class PlayConfig {
    /** The play time a stall check looks back over at least. */
    public static long checkInterval = 2000L;
    /** A lag (wall time less play time) from which the video counts as stalled. */
    public static long stuckThreshold = 1000L;
    /** A lag from which the video is given up and the end card shows. */
    public static long stuckLimit = 5000L;

    private PlayConfig() {}
}
