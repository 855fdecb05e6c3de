package unnamed;

/** Whether the SDK's records are on once its set-up is done (the config's log switch, see {@link ConfigApplier}). */
public final class SdkFlags {
    public static volatile boolean enabled;

    private SdkFlags() {
    }
}
