// Stand-in for the in-house ad network's interstitial loader (an ad service that can't be had here).
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Loads the in-house network's interstitial video for a request, answering on the main thread: an ad for a slot
 * of an app key, else a failure (3002).
 */
public class InterstitialAdLoader {
    private final Handler main = new Handler(Looper.getMainLooper());

    public void load(Context context, AdRequestParams params, AdLoadCallback<AdObject<?>> callback) {
        main.post(() -> {
            if (TextUtils.isEmpty(params.slotId) || TextUtils.isEmpty(params.appKey)) {
                callback.onFail(3002, params.adSource);
                return;
            }
            InterstitialAd ad = new InterstitialAd(params);
            callback.onSuccess(ad);
            callback.onComplete(ad);
        });
    }
}
