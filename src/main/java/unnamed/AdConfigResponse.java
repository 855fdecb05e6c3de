package unnamed;

import java.util.List;

/** The ad config the ad server answers (also kept in MMKV as JSON). */
public class AdConfigResponse {
    public ConfigSettings settings;
    public List<AdProduct> products;
    public List<PositionGroup> groups;
    public List<String> excludedIds;
    public Integer maxItems;
    public String amount;
    public String ratio;
    public String encodedConfig;
    public String cacheToken;
    public int retryCount;

    public static class ConfigSettings {
        public Double amount;
        public boolean enabled;
        public boolean featureEnabled;
        public List<String> allowedProductIds;
        public boolean autoRefresh;
        public int adLimit;
        public int pageLimit;
        public int videoLimit;
        public List<String> blockWords;
    }

    public static class AdProduct {
        public int id;

        /** A default product, for ids the config does not hold. */
        public static AdProduct createDefault() {
            return new AdProduct();
        }
    }

    public static class PositionGroup {
        public String name;
        public List<PositionItem> positions;
    }

    public static class PositionItem {
        public String key;
    }
}
