/*
 * Base class for ad managers that load an ad through AdManager, open a subclass-chosen activity to
 * show it, and pass that activity's events on to a listener while sending tracking events. load()
 * copies the request options into adData and hands AdManager.loadAd a success handler and a fail
 * handler. show() runs beginLoad's checks, stores the shared callback in AdCacheManager under
 * getCacheKey(), and starts the activity with that key and the ad data as extras. The callback
 * updates adData from event bundles and times its events against requestTime and lastEventTime.
 * adRequestResult must be set before show() can pass beginLoad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Listener receives the forwarded ad events; Ad is the AdObject type that load() passes to its
 * AdLoadCallback.
 */
public abstract class BaseAdManager<Listener extends AdLoadListener, Ad extends AdObject<?>> {

    /**
     * Set to true by beginLoad once its checks pass; while it is true, any further beginLoad call
     * reports 2003 and returns false.
     */
    public final AtomicBoolean isLoading = new AtomicBoolean(false);

    /**
     * Flipped by the first onAdClosed; later close events return early, so the close event and
     * listener.onAdClosed fire once per manager.
     */
    public final AtomicBoolean isClosed = new AtomicBoolean(false);

    /**
     * Must be non-null for beginLoad to pass; its json is sent to the activity as an extra and
     * toJsonObject reads from it.
     */
    public AdRequestResult adRequestResult;

    /**
     * Shared record of the current ad: load() fills it from the options, parseBundle overwrites
     * fields from activity bundles, and every tracking event attaches it.
     */
    public final AdData adData = new AdData();

    /**
     * Monotonic base time for the durations in the show, close and reward events; set by beginLoad
     * and reset by onAdLoaded.
     */
    public long requestTime;

    public long loadStartTime;

    /**
     * Set when event 1030 arrives and read as the start time when event 1010 is handled; it stays
     * 0 until a 1030 has been seen.
     */
    public long lastEventTime;

    public Listener listener;




    /**
     * Checks the preconditions in a fixed order and stops at the first failure: 2001 for a missing
     * request result, 2000 for a network type that fails compareNetwork, 2003 for a load already
     * in progress. Failures report to the listener and change no state.
     */
    public boolean beginLoad() {
        if (this.adRequestResult == null) {
            if (this.listener != null) {
                this.listener.onAdError(2001, Logger.getString(""));
            }
            return false;
        }


        if (!NetworkUtils.compareNetwork(NetworkUtils.getNetworkType())) {

            if (this.listener != null) {
                this.listener.onAdError(2000, Logger.getString(""));
            }

            return false;
        }

        if (this.isLoading.get()) {
            if (this.listener != null) {
                this.listener.onAdError(2003, Logger.getString(""));
            }
            return false;
        }


        //set loading
        this.isLoading.set(true);
        // elapsedRealtime keeps counting during sleep and ignores wall-clock changes, so durations
        // measured from this value stay valid.
        this.requestTime = SystemClock.elapsedRealtime();

        return true;
    }



    /**
     * A null activity is reported with the same 2001 code as a missing request result.
     */
    public void show(final Activity activity) {
        if (activity == null) {
            if (this.listener != null) {
                this.listener.onAdError(2001, Logger.getString(""));
            }
            return;
        }

        // beginLoad has already reported why it failed, so this returns without another callback.
        if (!beginLoad())
            return;

        Class<?> activityClass = getActivityClass();

        // A subclass that returns null ends the show here, and no listener callback is made.
        if (activityClass == null) {
            return;
        }
        String cacheKey = this.getCacheKey();
        // The callback is stored before the activity starts so that the activity can find it by
        // the key placed in the intent. onAdClosed and onAdError remove it again.
        AdCacheManager.getInstance().put(cacheKey, callback);

        final Intent intent = new Intent(activity, activityClass);
        intent.putExtra(Logger.getString(""), cacheKey);
        intent.putExtra(Logger.getString(""), adData.getPlacement());
        intent.putExtra(Logger.getString(""), adData.getAdUnit());
        intent.putExtra(Logger.getString(""), AdManager.getExtraInfo(adRequestResult));

        // If serializing the json throws, the extra is left out and the activity is still started.
        try {
            intent.putExtra(Logger.getString(""), adRequestResult.json.toString());
        } catch (Exception e) {
            //ignore
        }

        activity.startActivity(intent);
    }


    /**
     * Copies the request options into the ad data and starts loading;
     * reports 2101 to the callback when the options are incomplete.
     *
     * @param context The activity or context object.
     * @param option  AdRequestOption.
     * @param listenerRef The callback for receiving events.
     * **/
    public void load(Context context, AdRequestOptions option, final AdLoadCallback<Ad> listenerRef) {
        // The ad unit id and the slot id must both be non-empty. TextUtils.isEmpty treats null as
        // empty, so a missing id also reports 2101.
        if (option == null || TextUtils.isEmpty(option.getAdUnitId()) || TextUtils.isEmpty(option.getSlotId())) {
            if (listenerRef != null) {
                listenerRef.onFail(2101, Logger.getString(""));
            }
            return;
        }

        adData.adUnitId = option.getAdUnitId();
        adData.setSlotId(option.getSlotId());
        adData.count = option.count;
        adData.placement = option.placement;
        adData.source = option.source;
        adData.sessionId = option.sessionId;

        loadStartTime = SystemClock.elapsedRealtime();

        // The success handler keeps this manager and the context so it can pass the loaded ad
        // back; the fail handler only reports to listenerRef.
        AdManager.loadAd(context, option, new AdLoadSuccessHandler(this, listenerRef, context), new AdLoadFailHandler(listenerRef));
    }

    /**
     * The key is the placement, a separator and the ad unit. For example, placement "p" and unit
     * "u" give "p" + separator + "u", so managers with the same placement and unit share one cache
     * key.
     */
    public String getCacheKey() {
        return adData.getPlacement() + Logger.getString("") + adData.getAdUnit();
    }

    //get activity
    public abstract Class<?> getActivityClass();

    /**
     * One callback instance per manager. It reads and writes the outer fields directly, so its
     * events change the state that later events and show() see.
     */
    public final AdEventCallback callback = new AdEventCallback() {


        // Updates the shared adData in place and returns that same object. With a null bundle
        // nothing changes; keys missing from the bundle reset fields to 0, or to 1 for priority.
        public final AdData parseBundle(Bundle bundle) {
            if (bundle != null) {
                adData.startTime = bundle.getLong(Logger.getString(""), 0);
                adData.endTime = bundle.getLong(Logger.getString(""), 0);
                adData.setDuration(bundle.getLong(Logger.getString(""), 0));
                adData.errorCode = bundle.getInt(Logger.getString(""), 0);
                adData.retryCount = bundle.getInt(Logger.getString(""), 0);
                adData.setPriority(bundle.getInt(Logger.getString(""), 1));
                adData.priority = bundle.getInt(Logger.getString(""), 1);
            }

            return adData;
        }



        @Override
        public void onAdLoaded() {
            Logger.getString("");
            Logger.getString("");
            // Resetting requestTime here makes the later show, close and reward durations count
            // from the moment the ad loaded.
            requestTime = SystemClock.elapsedRealtime();


            TrackingEvent event = AdManager.createEvent(Logger.getString(""));

            AdManager.attachAdData(event, adData);

            // The price, cpm, revenue, network and source fields are added only when the ad object
            // carries a price. cpm and revenue come from setCpm and setRevenue.
            if (adData != null && adData.getAdObject() != null) {
                Double price = adData.getAdObject().price;
                if (price != null) {
                    event.put(Logger.getString(""), adData.getAdObject().price);
                    event.put(Logger.getString(""), adData.cpm);
                    event.put(Logger.getString(""), adData.revenue);
                    event.putString(Logger.getString(""), adData.getNetworkName());
                    event.putString(Logger.getString(""), adData.getSourceName());
                }
            }

            AdManager.sendEvent(event.params, event.extras);


            if (listener != null) {
                listener.onAdLoaded();
            }
        }



        @Override
        public void onAdEvent(int event, Bundle bundle) {

            if (NetworkUtils.isDebugEnabled()) {
                ReportBuilder.create("")
                        .append(Logger.getString("")).append(event)
                        .append(Logger.getString("")).append(bundle)
                        .toString();
            }
            AdData adData;
            switch (event) {
                case 1000:
                    adData = this.parseBundle(bundle);
                    long showStart = requestTime;
                    long showEnd = SystemClock.elapsedRealtime();

                    TrackingEvent showEvent = AdManager.createEvent(Logger.getString(""));
                    AdManager.attachAdData(showEvent, adData);
                    if (adData != null) {
                        showEvent.putInt(Logger.getString(""), adData.queueIndex);
                    }
                    // The duration runs from requestTime to now.
                    showEvent.putDuration(Logger.getString(""), AdManager.elapsedSince(showStart, showEnd));
                    showEvent.send();
                    break;
                case 1001:
                    AdManager.trackImpression(this.parseBundle(bundle), requestTime, SystemClock.elapsedRealtime());
                    break;
                case 1010:
                    adData = this.parseBundle(bundle);

                    // Captured from the last 1030 event, so this branch times against that moment
                    // rather than against requestTime.
                    long eventTime = lastEventTime;

                    // retry falls back to 0 when no bundle was sent.
                    int retry = bundle != null ? bundle.getInt(Logger.getString(""), 0) : 0;

                    if (adData != null && adData.getAdObject() != null && adData.getAdObject().getConfig() != null) {
                        AdConfig adConfig = adData.getAdObject().getConfig();

                        // The conditional binds looser than ||, so checkAdUnit runs only for
                        // REWARDED or INTERSTITIAL configs; any other type gives false.
                        boolean isHouse = adConfig.getType() == DeviceUtils.REWARDED
                                || adConfig.getType() == DeviceUtils.INTERSTITIAL ? AdManager.checkAdUnit(adConfig.network, adConfig.getUnitId()) : false;


                        Logger.getString("");
                        Logger.getString("");
                        adConfig.getUnitId();
                        Logger.getString(isHouse ? "" : "");

                        // A matching unit records trackEvent, and for INTERSTITIAL also trackShow
                        // and trackResult with false. Otherwise trackResult is called with true.
                        if (isHouse) {
                            AdManager.trackEvent(DeviceUtils.VIDEO, DeviceUtils.BANNER, DeviceUtils.NATIVE, adConfig.getUnitId(), adData, SystemClock.elapsedRealtime(), retry);

                            if (adConfig.getType() == DeviceUtils.INTERSTITIAL) {
                                AdManager.trackShow(DeviceUtils.REWARDED, adConfig.getUnitId(), adData, retry);
                            }

                            if (adConfig.getType() == DeviceUtils.INTERSTITIAL) {
                                NetworkUtils.trackResult(adData, eventTime, false, retry);
                            }

                            // The ad type is changed on the shared adData, so every later event
                            // attaches REWARDED.
                            adData.setAdType(DeviceUtils.REWARDED);
                        } else {
                            NetworkUtils.trackResult(adData, eventTime, true, retry);
                        }
                    }
                    break;
                case 1030:
                    // Stored before anything else so that a following 1010 event can read this
                    // time.
                    lastEventTime = SystemClock.elapsedRealtime();
                    adData = this.parseBundle(bundle);
                    long loadStart = requestTime;
                    long loadEnd = lastEventTime;
                    int retryCount = bundle != null ? bundle.getInt(Logger.getString(""), 0) : 0;

                    TrackingEvent loadEvent = AdManager.createEvent(Logger.getString(""));
                    AdManager.attachAdData(loadEvent, adData);
                    AdManager.attachResponse(loadEvent, adData);
                    if (adData != null) {
                        loadEvent.putInt(Logger.getString(""), adData.priority);
                    }
                    loadEvent.putDuration(Logger.getString(""), AdManager.elapsedSince(loadStart, loadEnd));
                    // The retry count is sent as the bucket string from toDelayBucket, not as the
                    // raw number.
                    loadEvent.putString(Logger.getString(""), AdManager.toDelayBucket(retryCount));
                    loadEvent.putString(Logger.getString(""), adData.getNetworkName());
                    loadEvent.putString(Logger.getString(""), adData.getSourceName());
                    AdManager.sendEvent(loadEvent.params, loadEvent.extras);
                    break;
            }
        }

        @Override
        public void onVideoStart() {
            Logger.getString("");
            Logger.getString("");
            if (listener != null) {
                listener.onVideoStart();
            }
        }

        @Override
        public void onAdClicked() {
            Logger.getString("");
            Logger.getString("");
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onVideoComplete() {
            Logger.getString("");
            Logger.getString("");
            if (listener != null) {
                listener.onVideoComplete();
            }
        }

        @Override
        public void onAdClosed() {
            Logger.getString("");
            Logger.getString("");

            // getAndSet reads and sets the flag in one atomic step, so only the first close
            // continues even when events race.
            if (isClosed.getAndSet(true)) {
                return;
            }

            long loadStart = requestTime;
            long loadEnd = SystemClock.elapsedRealtime();

            TrackingEvent event = AdManager.createEvent(Logger.getString(""));
            AdManager.attachAdData(event, adData);
            event.putDuration(Logger.getString(""), AdManager.elapsedSince(loadStart, loadEnd));
            event.send();

            if (listener != null) {
                listener.onAdClosed();
            }

            // The cache entry is removed only after the listener has been told, so the activity
            // can no longer reach this callback.
            AdCacheManager.getInstance().remove(getCacheKey());
        }

        @Override
        public void onAdError(int errCode, String errMsg) {
            Logger.getString("");
            Logger.getString("");
            TrackingEvent event = AdManager.createEvent(Logger.getString(""));
            AdManager.attachAdData(event, adData);
            event.send();

            if (listener != null) {
                listener.onAdError(errCode, errMsg);
            }

            // An error removes the cache entry like a close does, but it leaves isClosed
            // unchanged.
            AdCacheManager.getInstance().remove(getCacheKey());
        }

        @Override
        public void onAdFailed(int errCode, String errMsg) {
            // A failure sends no tracking event and leaves the cache entry in place; it is only
            // passed on to the listener.
            ReportBuilder.report("",
                    "",
                    "");
            if (listener != null) {
                listener.onAdFailed(errCode, errMsg);
            }
        }

        @Override
        public void onReward(boolean reward, Bundle bundle) {
            if (NetworkUtils.isDebugEnabled()) {
                Logger.getString("");
                Logger.getString("");
                Logger.getString("");
                String.valueOf(bundle);
            }

            // The reward and its tracking event are handled only when the listener implements
            // AdRewardListener. A null listener fails instanceof, so nothing is sent.
            if (listener instanceof AdRewardListener) {
                long loadStart = requestTime;
                long loadEnd = SystemClock.elapsedRealtime();

                TrackingEvent event = AdManager.createEvent(Logger.getString(""));
                AdManager.attachAdData(event, adData);
                event.putDuration(Logger.getString(""), AdManager.elapsedSince(loadStart, loadEnd));
                event.send();


                ((AdRewardListener) listener).onReward(reward, bundle);
            }
        }

        @Override
        public void onAdOpened() {
            Logger.getString("");
            Logger.getString("");
            if (listener != null) {
                listener.onAdOpened();
            }
        }


    };



    /**
     * Read by onAdLoaded when the ad has a price.
     */
    public void setRevenue(double revenue) {
        this.adData.revenue = revenue;
    }

    public void setCpm(double cpm) {
        this.adData.cpm = cpm;
    }



    /**
     * Returns an empty object when there is no request result. If a put throws, the keys added so
     * far are kept and the rest are skipped.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        if (adRequestResult != null) {
            try {
                if (adRequestResult.getAdObject() != null) {
                    json.put(Logger.getString(""), adRequestResult.getAdObject().getId());
                    json.put(Logger.getString(""), adRequestResult.getAdObject().getName());
                    json.put(Logger.getString(""), adRequestResult.getAdObject().getFormat());
                    json.put(Logger.getString(""), adRequestResult.getAdObject().getId());
                }
                if (adRequestResult.getRequestInfo() != null) {
                    json.put(Logger.getString(""), adRequestResult.getRequestInfo().getRequestId());
                }
            } catch (Throwable th) {

            }
        }
        return json;
    }




}
