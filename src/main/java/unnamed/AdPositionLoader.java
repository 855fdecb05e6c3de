package unnamed;

/** Loads the ad positions anew when the ad SDK's config changes. */
public class AdPositionLoader {
    private static final AdPositionLoader INSTANCE = new AdPositionLoader();

    public static AdPositionLoader getInstance() {
        return INSTANCE;
    }

    public void reload() {
        AdConfigManager.getInstance().initPositions();
    }
}
