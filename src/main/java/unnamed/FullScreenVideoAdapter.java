/*
 * Adapts the TTAdNative full-screen video ad to the AdAdapterBase contract. loadAd requests an ad
 * for the slot from getAdSlot, and the SDK answers through the anonymous listener's callbacks. On
 * success, the ad and a freshly built interaction listener are kept in the two public fields,
 * which showAd later reads to display the ad. On failure, the adapter is marked failed and the
 * error is reported. Playback events from the SDK are forwarded to the inherited adListener and
 * loadCallback and counted through AdReporter.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Although marked deprecated, it still implements the load, show, bidding-token and report-data
 * hooks.
 */
@Deprecated
public class FullScreenVideoAdapter extends AdAdapterBase {
    /**
     * Ad from the most recent successful load; it is null until onFullScreenVideoAdLoad runs and
     * is overwritten by each later successful load.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * Built in onFullScreenVideoAdLoad and kept here so showAd can set it on the ad again before
     * each show; it is null before the first successful load.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument to AdAdapterBase unchanged; positionId, adListener, loadCallback,
     * application and the other fields the callbacks read are not declared here and are inherited.
     */
    public FullScreenVideoAdapter(final Context context, final AdLoadParams requestParams, final PositionConfigBean.PositionConfigItem adPositionConfig, final AdListener adListener, final AdHandlerCallback loadCallback, final String sourceId) {
        super(context, requestParams, adPositionConfig, adListener, loadCallback, sourceId);
    }

    // Static accessors used by the load and interaction callbacks
    public static String accessPositionIdForComplete(FullScreenVideoAdapter adapter) {
        String positionId = adapter.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return positionId;
    }

    /**
     * onAdClose calls this only after checking adListener for null.
     */
    public static AdListener accessListenerForClose(FullScreenVideoAdapter adapter) {
        AdListener listener = adapter.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    /**
     * Returns the field as it is at call time, so the call in onFullScreenVideoAdLoad sees the ad
     * stored just before it.
     */
    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdapter adapter) {
        TTFullScreenVideoAd ad = adapter.fullScreenVideoAd;
        for (int i = 0; i < 10; i++) {}
        return ad;
    }

    public static String accessPositionIdForShow(FullScreenVideoAdapter adapter) {
        String positionId = adapter.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return positionId;
    }

    public static String accessPositionIdForCached(FullScreenVideoAdapter adapter) {
        String positionId = adapter.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return positionId;
    }

    public static AdListener accessListenerForComplete(FullScreenVideoAdapter adapter) {
        AdListener listener = adapter.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    /**
     * Lets the anonymous load listener trigger markLoadFailed through the adapter reference it is
     * given.
     */
    public static void accessMarkLoadFailed(FullScreenVideoAdapter adapter) {
        adapter.markLoadFailed();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static AdListener accessListenerForLoad(FullScreenVideoAdapter adapter) {
        AdListener listener = adapter.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    @Override
    public void showAd(final Activity activity) {
        // If no ad has loaded yet or activity is null, nothing is shown and no callback fires.
        TTFullScreenVideoAd ad = this.fullScreenVideoAd;
        if (ad != null && activity != null) {
            // Sets the stored interaction listener again right before showing, so the show, click,
            // skip, complete and close events of this playback go through it.
            ad.setFullScreenVideoAdInteractionListener(this.interactionListener);
            this.fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public String getBiddingToken2() {
        // Asks the SDK's ad manager for a bidding token for the same slot that loadAd uses; the
        // true flag and 8 are passed through unchanged.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(getAdSlot(), true, 8);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return biddingToken;
    }

    @Override
    public void loadAd() {
        // The load is asynchronous: this returns at once, and the outcome arrives later through
        // onError or onFullScreenVideoAdLoad below.
        this.getTTAdNative().loadFullScreenVideoAd(this.getAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(final int code, final String message) {
                String positionId = FullScreenVideoAdapter.this.positionId;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                toString();
                Logger.log("");
                String sourceType = FullScreenVideoAdapter.this.sourceType;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                Logger.log("");
                String codeId = FullScreenVideoAdapter.this.codeId;
                for (int i = 0; i < 10; i++) {}
                Logger.log("");
                Logger.log("");
                // Records the failure on the adapter first, then reports it. The report text joins
                // the numeric code, what Logger.log returns, and the SDK message, so code 5 with
                // message "timeout" becomes withCode(5), then the log result, then "timeout".
                FullScreenVideoAdapter.accessMarkLoadFailed(FullScreenVideoAdapter.this);
                FullScreenVideoAdapter.this.reportLoadError(ReportBuilder.withCode(code).append(Logger.log("")).append(message).toString());
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd fullScreenVideoAd) {
                String positionId = FullScreenVideoAdapter.this.positionId;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                toString();
                Logger.log("");
                String sourceType = FullScreenVideoAdapter.this.sourceType;
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                Logger.log("");
                String codeId = FullScreenVideoAdapter.this.codeId;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                // Stores the new ad first, because the next line reads it back from the field and
                // the listener setup further down reaches it through getFullScreenVideoAd.
                FullScreenVideoAdapter.this.fullScreenVideoAd = fullScreenVideoAd;
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                // Copies the ad's media extra info onto the adapter through the inherited
                // setMediaExtraInfo.
                FullScreenVideoAdapter.this.setMediaExtraInfo(FullScreenVideoAdapter.this.fullScreenVideoAd.getMediaExtraInfo());
                // Each loaded ad gets its own AdDownloadListener instance.
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
                // A new interaction listener is built on each successful load. Its callbacks read
                // adListener, loadCallback and application from the adapter when the event fires,
                // not at load time.
                FullScreenVideoAdapter.this.interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        String positionId = FullScreenVideoAdapter.this.positionId;
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        Logger.log("");
                        AdListener listener = FullScreenVideoAdapter.this.adListener;
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        // Skips both close notifications when no listener is registered; otherwise
                        // beforeAdClosed is sent before onAdClosed.
                        if (listener != null) {
                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                            FullScreenVideoAdapter.this.adListener.beforeAdClosed();
                            FullScreenVideoAdapter.accessListenerForClose(FullScreenVideoAdapter.this).onAdClosed();
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onAdShow() {
                        FullScreenVideoAdapter.accessPositionIdForShow(FullScreenVideoAdapter.this);
                        Logger.log("");
                        String sourceType = FullScreenVideoAdapter.this.sourceType;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        Logger.log("");
                        String codeId = FullScreenVideoAdapter.this.codeId;
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        for (int i = 0; i < 10; i++) {}
                        // Show notifications run in a fixed order: adListener.onAdShowed, then
                        // loadCallback.onShow, then AdReporter.recordShow. Either of the first two
                        // is skipped when its target is null, but the show is recorded regardless.
                        if (FullScreenVideoAdapter.this.adListener != null) {
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            FullScreenVideoAdapter.this.adListener.onAdShowed();
                        }
                        Application application = FullScreenVideoAdapter.this.application;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        // The reporter is looked up from the adapter's application on every show
                        // event.
                        AdReporter reporter = AdReporter.getInstance(application);
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        if (FullScreenVideoAdapter.this.loadCallback != null) {
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            FullScreenVideoAdapter.this.loadCallback.onShow();
                        }
                        reporter.recordShow();
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        String positionId = FullScreenVideoAdapter.this.positionId;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        Logger.log("");
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        // A click on the video bar is forwarded only as onAdClicked; nothing is
                        // recorded through AdReporter for it.
                        if (FullScreenVideoAdapter.this.adListener != null) {
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                            FullScreenVideoAdapter.this.adListener.onAdClicked();
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        String positionId = FullScreenVideoAdapter.this.positionId;
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        Logger.log("");
                        for (int i = 0; i < 10; i++) {}
                        // A skip is only forwarded to adListener; unlike show and complete, it is
                        // not recorded through AdReporter.
                        if (FullScreenVideoAdapter.this.adListener != null) {
                            for (int i = 0; i < 10; i++) {}
                            FullScreenVideoAdapter.this.adListener.onSkippedVideo();
                        }
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        FullScreenVideoAdapter.accessPositionIdForComplete(FullScreenVideoAdapter.this);
                        Logger.log("");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        // onVideoFinish reaches adListener only when one is set, while
                        // recordVideoComplete below runs either way.
                        if (FullScreenVideoAdapter.this.adListener != null) {
                            FullScreenVideoAdapter.accessListenerForComplete(FullScreenVideoAdapter.this).onVideoFinish();
                        }
                        Application application = FullScreenVideoAdapter.this.application;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        AdReporter.getInstance(application).recordVideoComplete();
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                };
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                // Attaches the new listener to the freshly stored ad at once; showAd sets the same
                // field on the ad again before each show.
                FullScreenVideoAdapter.getFullScreenVideoAd(FullScreenVideoAdapter.this).setFullScreenVideoAdInteractionListener(FullScreenVideoAdapter.this.interactionListener);

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                // onAdLoaded is sent only after the ad, media info and interaction listener are in
                // place, so a listener that calls showAd in response finds them set.
                if (FullScreenVideoAdapter.this.adListener != null) {
                    FullScreenVideoAdapter.accessListenerForLoad(FullScreenVideoAdapter.this).onAdLoaded();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                // Only logs; caching changes no adapter state and sends no notification to
                // adListener or loadCallback.
                FullScreenVideoAdapter.accessPositionIdForCached(FullScreenVideoAdapter.this);
                toString();
                Logger.log("");
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onFullScreenVideoCached(final TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The cached ad passed here is ignored; the field keeps the instance stored in
                // onFullScreenVideoAdLoad.
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    // 获取广告数据
    @Override
    public Object getReportData() throws Throwable {
        // Builds the report JSON from the current ad; before a successful load, the field is null
        // and buildReportJson receives that null.
        JSONObject object = buildReportJson(fullScreenVideoAd);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return object;
    }

    @Override
    public boolean isAvailable() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        // Reports the adapter as available whether or not an ad has been loaded.
        return true;
    }
}
