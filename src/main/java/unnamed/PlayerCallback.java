package unnamed;

/** Hears the player view's 100 ms progress. */
public interface PlayerCallback {
    /**
     * @param first whether this is the first tick since the timer started
     * @param ended whether the video reached its end (the view then pauses there and stops its timer)
     */
    void onProgress(boolean first, boolean ended, long position, long duration);
}
