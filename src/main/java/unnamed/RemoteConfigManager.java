package unnamed;

/** The app's remote config, as the ad SDK's remote config ({@link AdConfigManager}) has it. */
public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private final RemoteConfig config = new RemoteConfig();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public RemoteConfig getConfig() {
        return config;
    }

    /** The remote config's switches. */
    public static class RemoteConfig {
        /** Ads are off while the remote ad config doesn't enable them. */
        public boolean isAdDisabled() {
            return !AdConfigManager.getInstance().isEnabled();
        }
    }
}
