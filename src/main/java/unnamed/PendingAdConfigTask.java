package unnamed;

/** Applies the ad config that was loaded before the SDK's set-up was done. */
public final class PendingAdConfigTask implements Runnable {
    private final AdConfigManager manager;

    public PendingAdConfigTask(AdConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.applyConfig(AdConfigStore.getCachedConfig());
    }
}
