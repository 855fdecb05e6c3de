// Stand-in for Pangle's TTAdNative: loads a full-screen video ad for a slot on the main thread; fails before init or without a code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdNative {
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        main.post(() -> {
            if (!TTAdSdk.isInitSuccess()) {
                listener.onError(4000, "sdk not initialised");
            } else if (TextUtils.isEmpty(adSlot.getCodeId())) {
                listener.onError(40006, "code id is empty");
            } else {
                // Unlike Pangle, nothing is requested over the network; the ad is built at once
                // from the app id and code id.
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(TTAdSdk.config.appId, adSlot.getCodeId());
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
