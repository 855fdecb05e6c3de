package unnamed;

import java.util.Map;

/** Applies the settings to the SDK: its log switch, and the remote settings as the config's extras. */
public final class ConfigApplier {
    private ConfigApplier() {
    }

    public static void apply(SdkConfig config) {
        SdkFlags.enabled = config.isLogEnabled();
        for (Map.Entry<String, Object> entry : ConfigLoader.getInstance().getValues().entrySet()) {
            config.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }
}
