package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What a stored ad config holds, and when it was fetched. */
public class AdConfigSummary {
    public long timestamp;
    public List<Integer> productIds = new ArrayList<>();

    public AdConfigSummary() {
    }

    public AdConfigSummary(AdConfigResponse config) {
        timestamp = System.currentTimeMillis();
        for (AdConfigResponse.AdProduct product : config.products) {
            productIds.add(product.id);
        }
    }
}
