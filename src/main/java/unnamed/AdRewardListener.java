package unnamed;

import android.os.Bundle;

/** An ad listener that also hears when the user has earned the reward of a rewarded ad. */
public interface AdRewardListener extends AdListener {
    void onReward(boolean reward, Bundle bundle);
}
