package unnamed;

/** The SDK's shared throttle: its level is the config's priority. */
public final class Throttle {
    public static volatile Throttle instance;

    public volatile int level;

    public void setLevel(int level) {
        this.level = level;
    }
}
