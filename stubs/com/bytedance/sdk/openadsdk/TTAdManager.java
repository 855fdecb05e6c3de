// Stand-in for Pangle's TTAdManager: makes the ad loader and the bidding token of a slot.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The token a bid for the slot carries: the app id and the slot's code id. */
    public String getBiddingToken(AdSlot adSlot, boolean isFullScreen, int adType) {
        TTAdConfig config = TTAdSdk.config;
        return (config != null ? config.appId : "") + ":" + adSlot.getCodeId() + ":" + adType;
    }
}
