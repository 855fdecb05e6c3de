/*
 * Loads an interstitial ad through InterstitialAdLoader, keeps it in interstitialAd once loading
 * succeeds, and later shows it while passing its lifecycle callbacks on to the shared listener.
 * loadAd must succeed before showAd has any effect. Until then interstitialAd is null, so showAd
 * does nothing and getExtraJson returns null. A failed load calls release and then reportError.
 * Show and play errors go to logEvent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 全屏视频广告内容提供类
 */
public class FullVideoAd extends AbstractAdProvider {

    /**
     * Assigned only in the load success callback; stays null after a failed load.
     */
    public InterstitialAd interstitialAd;

    public FullVideoAd(Context context, AdLoadParams requestParams, PositionConfigBean.PositionConfigItem positionConfigItem,
                       AdListener listener, AdHandlerCallback adLoadCallback, String requestId) {
        super(context, requestParams, positionConfigItem, listener, adLoadCallback, requestId);
    }

    @Override
    public void showAd(Activity activity) {
        // If either the ad or the activity is missing, the call returns silently without reporting
        // anything.
        if (interstitialAd != null && activity != null) {
            if (getStatisticsAdBean() != null) {
                // Reports the statistics bean's eCPM together with price before showing, but only
                // when a statistics bean exists.
                interstitialAd.report(getStatisticsAdBean().getEcpm(), price);
            }
            // The listener is installed before show(activity) is called, so callbacks raised by
            // showing can reach it.
            interstitialAd.setInteractionListener(new AdInteractionListener() {
                @Override
                public void onShow() {
                    Logger.log("");
                    Logger.log("");
                    if (listener != null) {
                        listener.onShow();
                    }

                }

                @Override
                public void onShowError(int code, String msg) {
                    Logger.log("");
                    Logger.log("");

                    // Show errors are only logged here and are not forwarded to the listener.
                    logEvent(ReportBuilder.begin(code).append(Logger.log("")).append(msg).toString());
                }

                @Override
                public void onAdClicked() {
                    Logger.log("");
                    Logger.log("");
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdClosed() {
                    Logger.log("");
                    Logger.log("");
                    if (listener != null) {
                        // A single close event fires both onClose and onAdClosed, in that order.
                        listener.onClose();
                        listener.onAdClosed();
                    }
                }

                @Override
                public void onVideoStart() {
                    Logger.log("");
                    Logger.log("");
                }

                @Override
                public void onSkipped() {
                    Logger.log("");
                    Logger.log("");
                    if (listener != null) {
                        listener.onSkippedVideo();
                    }
                }

                @Override
                public void onVideoComplete() {
                    Logger.log("");
                    Logger.log("");
                    if (listener != null) {
                        listener.onVideoComplete();
                    }
                }

                @Override
                public void onPlayError(int code, String errorMsg) {
                    Logger.log("");
                    Logger.log("");
                    logEvent(ReportBuilder.begin(code).append(Logger.log("")).append(errorMsg).toString());
                    if (listener != null) {
                        // Video-aware listeners receive the code and message as an AdError, while
                        // other listeners get onAdFailed with no details.
                        if (listener instanceof VideoAdListener) {
                            ((VideoAdListener) listener).onVideoError(new AdError(code, errorMsg));
                        } else {
                            listener.onAdFailed();
                        }
                    }
                }
            });
            interstitialAd.show(activity);
        }
    }

    @Override
    public JSONObject getExtraJson() {
        return interstitialAd != null ? interstitialAd.getExtraInfo() : null;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public void loadAd() {
        AdManager.getResponseHandler();
        // The load request is built from the context and buildStatistics(); results arrive through
        // the callback below.
        new InterstitialAdLoader().load(context, buildStatistics(), new AdLoadCallback() {
            @Override
            public void onSuccess(AdObject adObject) {
                Logger.log("");
                Logger.log("");

                // The cast assumes the loader delivers an InterstitialAd; any other AdObject type
                // would throw ClassCastException.
                interstitialAd = (InterstitialAd) adObject;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                Logger.log("");
                Logger.log("");
                Logger.log("");
                Logger.log("");

                // release runs before the error is reported.
                release();
                reportError(ReportBuilder.begin(code).append(Logger.log("")).append(msg).toString());
            }

            @Override
            public void onComplete(AdObject adObject) {
                Logger.log("");
                Logger.log("");
            }
        });
    }

    /**
     * 全屏视频广告始终视为可展示
     */
    @Override
    public boolean canShow() {
        // Readiness is not checked here, because showAd itself guards against a null ad.
        return true;
    }
}
