package unnamed;

/** The app's runtime state: the network setting it runs with. */
public final class AppRuntime {
    private static final AppRuntime INSTANCE = new AppRuntime();

    private final NetConfig netConfig = new NetConfig();

    private AppRuntime() {}

    public static AppRuntime getInstance() {
        return INSTANCE;
    }

    public NetConfig getNetConfig() {
        return netConfig;
    }

    /** The server addresses: the primary ones in net mode 0, else the backup ones (each a string of addresses). */
    public static final class NetConfig {
        public int netMode;
        public String primaryAddresses = "";
        public String backupAddresses = "";

        public int getNetMode() {
            return netMode;
        }

        public String getPrimaryAddresses() {
            return primaryAddresses;
        }

        public String getBackupAddresses() {
            return backupAddresses;
        }
    }
}
