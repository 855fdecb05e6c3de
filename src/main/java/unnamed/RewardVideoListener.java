package unnamed;

/** The listener of a rewarded-video page. */
public interface RewardVideoListener extends AdListener {
}
