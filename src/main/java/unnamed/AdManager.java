package unnamed;

/** The ad SDK's manager: loads ads from the ad server, tracks their events and handles clicks. */
public final class AdManager {
    private AdManager() {}

    /** Whether the ad page has no ad to track. */
    public static boolean isInvalid(AdInfo info) {
        return info == null;
    }

    /** Tells the listener of the ad page's tracking event (1000: the video shows), with the page's extra info. */
    public static void postTracking(int event, AdListener listener, ExtraInfoProvider provider) {
        AdHelper.trackEvent(event, listener, provider);
    }

    /** Shows the ad page's view. */
    public static void showView(android.view.View view) {
        view.setVisibility(android.view.View.VISIBLE);
    }

    /** The units the ad server has served, as network and unit id. */
    private static final java.util.Set<String> servedUnits = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public static ResponseHandler getResponseHandler() {
        return AdHelper.getResponseHandler();
    }

    /**
     * Asks the ad server for a manager's ad unit and slot; the ad it answers (read from the answer's JSON) goes to
     * the success handler, a failed request to the fail handler with its status (-1 without an answer).
     */
    public static void loadAd(android.content.Context context, AdRequestOptions option, AdLoadSuccessHandler success,
                              AdLoadFailHandler fail) {
        org.json.JSONObject body = new org.json.JSONObject();
        try {
            body.put("requestId", option.getRequestId());
            body.put("adUnitId", option.getAdUnitId());
            body.put("slotId", option.getSlotId());
            body.put("count", option.count);
            body.put("placement", option.placement);
            body.put("source", option.source);
            body.put("sessionId", option.sessionId);
        } catch (org.json.JSONException e) {
            Logger.log(e.toString());
        }
        NetRequest.Builder builder = JsonNetRequest.newBuilder(context);
        builder.url = ApiUrls.getUrl();
        builder.body = body;
        builder.method = com.android.volley.Request.Method.POST;
        builder.listener = json -> {
            AdObject<org.json.JSONObject> ad;
            try {
                ad = com.alibaba.fastjson.JSON.parseObject(json.toString(),
                        new com.alibaba.fastjson.TypeReference<AdObject<org.json.JSONObject>>() {});
            } catch (RuntimeException e) {
                fail.onFail(-2, e.toString());
                return;
            }
            ad.data = json;
            if (ad.config != null) {
                servedUnits.add(ad.config.network + "/" + ad.config.unitId);
            }
            success.onSuccess(new AdRequestResult(json, ad, option));
        };
        builder.errorListener = error -> fail.onFail(
                error.networkResponse != null ? error.networkResponse.statusCode : -1, String.valueOf(error));
        ((JsonNetRequest) builder.build()).send();
    }

    /** What the ad page gets besides the ad: the request's ids. */
    public static android.os.Bundle getExtraInfo(AdRequestResult result) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("requestId", result.getRequestInfo().getRequestId());
        bundle.putString("adUnitId", result.getRequestInfo().getAdUnitId());
        bundle.putString("slotId", result.getRequestInfo().getSlotId());
        return bundle;
    }

    /** Whether the ad server served this unit of this network (a house ad). */
    public static boolean checkAdUnit(String network, String unitId) {
        return servedUnits.contains(network + "/" + unitId);
    }

    public static TrackingEvent createEvent(String name) {
        return new TrackingEvent(name);
    }

    /** Names the event's ad: unit, placement, source, session and priority. */
    public static void attachAdData(TrackingEvent event, AdData adData) {
        if (adData == null) {
            return;
        }
        event.params.put("adUnitId", adData.adUnitId);
        event.params.put("placement", adData.placement);
        event.params.put("source", adData.source);
        event.params.put("slotId", adData.slotId);
        event.params.put("sessionId", adData.sessionId);
        event.params.put("adType", adData.adType);
    }

    /** Names what the ad server answered: the ad's id, format and network. */
    public static void attachResponse(TrackingEvent event, AdData adData) {
        AdObject<?> ad = adData != null ? adData.getAdObject() : null;
        if (ad == null) {
            return;
        }
        event.params.put("adId", ad.getId());
        event.params.put("format", ad.getFormat());
        event.params.put("network", adData.getNetworkName());
    }

    /** Sends a tracking event to the ad server. */
    public static void sendEvent(java.util.Map<String, Object> params, java.util.Map<String, Object> extras) {
        android.content.Context context = AppContext.get();
        org.json.JSONObject body = new org.json.JSONObject(params);
        try {
            body.put("extras", new org.json.JSONObject(extras));
        } catch (org.json.JSONException e) {
            Logger.log(e.toString());
        }
        NetRequest.Builder builder = JsonNetRequest.newBuilder(context);
        builder.url = ApiUrls.getUrl();
        builder.body = body;
        builder.method = com.android.volley.Request.Method.POST;
        builder.listener = new ResponseListenerWrapper(ResponseHandlerImpl::logResponse, DefaultErrorListener.INSTANCE);
        builder.errorListener = DefaultErrorListener.INSTANCE;
        ((JsonNetRequest) builder.build()).send();
    }

    public static void trackImpression(AdData adData, long start, long end) {
        TrackingEvent event = createEvent("ad_impression");
        attachAdData(event, adData);
        event.putDuration("duration", elapsedSince(start, end));
        event.send();
    }

    /** Tracks a house ad's result in its formats: the ad's, the one it stood in for and the one it counts as. */
    public static void trackEvent(int format, int replacedFormat, int countedFormat, String unitId, AdData adData,
                                  long time, int retry) {
        TrackingEvent event = createEvent("ad_house");
        attachAdData(event, adData);
        event.putInt("format", format);
        event.putInt("replacedFormat", replacedFormat);
        event.putInt("countedFormat", countedFormat);
        event.putString("unitId", unitId);
        event.put("time", time);
        event.putInt("retry", retry);
        event.send();
    }

    public static void trackShow(int format, String unitId, AdData adData, int retry) {
        TrackingEvent event = createEvent("ad_show");
        attachAdData(event, adData);
        event.putInt("format", format);
        event.putString("unitId", unitId);
        event.putInt("retry", retry);
        event.send();
    }

    /** The retries, in the buckets the reports count: 0, 1-2, 3-5, 6+. */
    public static String toDelayBucket(int retryCount) {
        if (retryCount <= 0) {
            return "0";
        }
        if (retryCount <= 2) {
            return "1-2";
        }
        return retryCount <= 5 ? "3-5" : "6+";
    }

    /** A tap on a presenter's view: tracked for its position and source, then handed back to the presenter. */
    public static void handleClick(android.app.Activity activity, String position, String source, ClickCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TrackingEvent event = createEvent("ad_click");
        event.putString("position", position);
        event.putString("source", source);
        event.putInt("viewId", callback.viewId);
        event.send();
        callback.onClick();
    }

    /** Milliseconds between two times, never below 0. */
    public static long elapsedSince(long start, long end) {
        return Math.max(0L, end - start);
    }
}
