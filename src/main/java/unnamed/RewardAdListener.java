package unnamed;

/** The listener a rewarded-video page finds in {@link AdCacheManager}: video events and the reward. */
public interface RewardAdListener extends RewardVideoListener, AdRewardListener {
}
