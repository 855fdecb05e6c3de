package unnamed;

import org.json.JSONObject;

/** The rewarded-video ad's manager: its ad shows in {@link RewardVideoActivity}. */
public class RewardVideoAdManager extends BaseAdManager<AdLoadListener, AdObject<JSONObject>> {
    @Override
    public Class<?> getActivityClass() {
        return RewardVideoActivity.class;
    }
}
