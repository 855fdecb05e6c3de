/*
 * Gives the wall-clock time, in milliseconds since the epoch, through one shared instance.
 */
package unnamed;

/** The SDK's clock. */
public final class TimeProvider {
    private static final TimeProvider INSTANCE = new TimeProvider();

    public static TimeProvider getInstance() {
        return INSTANCE;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
