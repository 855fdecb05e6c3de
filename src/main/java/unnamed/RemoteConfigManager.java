package unnamed;

/** Keeps the app's remote config. */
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
        public boolean adDisabled;

        public boolean isAdDisabled() {
            return adDisabled;
        }
    }
}
