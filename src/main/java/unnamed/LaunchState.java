package unnamed;

/** How the app was launched. */
public final class LaunchState {
    /** This is the app's first launch on the device. */
    public static volatile boolean firstLaunch;

    private LaunchState() {
    }
}
