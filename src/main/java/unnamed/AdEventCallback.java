package unnamed;

/** What a rewarded ad's page tells its manager: tracking events, clicks, the video, errors, the reward and closing. */
public interface AdEventCallback extends RewardAdListener {
}
