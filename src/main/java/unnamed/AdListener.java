package unnamed;

import android.os.Bundle;

/**
 * Hears what happens to an ad: loading, showing, clicks, the video and closing. Each call is optional;
 * a listener overrides the ones it cares about.
 */
public interface AdListener {
    default void onAdLoaded() {}

    default void onAdFailed(String msg) {}

    default void onAdFailed() {}

    default void onAdFailed(int code, String msg) {}

    default void onAdError(int code, String msg) {}

    default void onShow() {}

    default void onAdShowed() {}

    default void onAdOpened() {}

    default void onAdClicked() {}

    default void beforeAdClosed() {}

    default void onClose() {}

    default void onAdClosed() {}

    default void onVideoStart() {}

    default void onSkippedVideo() {}

    default void onVideoComplete() {}

    default void onVideoFinish() {}

    /** A tracking event of the ad page (1000 shown, 1001 end card, 1010, 1030 loaded) with its extra info. */
    default void onAdEvent(int event, Bundle bundle) {}
}
