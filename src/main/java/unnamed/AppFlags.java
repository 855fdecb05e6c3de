package unnamed;

/** Switches of the app's build. */
public final class AppFlags {
    /** Whether the remote config's switches apply (ads may be switched off there). */
    public static boolean useRemoteConfig = true;

    private AppFlags() {}
}
