package unnamed;

/** The ad SDK's helpers: its requests to the ad server and the ad page's calls. */
public final class AdHelper {
    private AdHelper() {}

    /** Reads the ad page's ad from its JSON; with {@code requireVideo}, an ad without a video is none. */
    public static AdInfo parseAdInfo(org.json.JSONObject json, boolean requireVideo) {
        AdInfo info = AdInfo.fromJson(json);
        return requireVideo && info.getVideo() == null ? null : info;
    }

    public static ExtraInfoBuilder newExtraInfoBuilder() {
        return new ExtraInfoBuilder();
    }

    /** Tells the listener of the ad page's tracking event, with the page's extra info. */
    public static void trackEvent(int event, AdListener listener, ExtraInfoProvider provider) {
        if (listener != null) {
            listener.onAdEvent(event, provider.getExtraInfo());
        }
    }

    /**
     * A click on the ad page: the listener hears it, and the ad's landing page opens with the click's
     * extra info and the position.
     */
    public static void performAdClick(AdListener listener, AdInfo info, String positionId, ExtraInfoProvider provider) {
        if (listener != null) {
            listener.onAdClicked();
        }
        if (info != null && !android.text.TextUtils.isEmpty(info.getLandingUrl())) {
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse(info.getLandingUrl()));
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(provider.getExtraInfo());
            intent.putExtra("position_id", positionId);
            try {
                AppContext.get().startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {
                Logger.log(e.toString());
            }
        }
    }

    public static int getRatingCount(AdInfo info) {
        return info.getAppInfo() != null ? info.getAppInfo().getRatingCount() : 0;
    }

    /** The text of the ad's action button. */
    public static String getActionText(AdInfo info) {
        return info != null ? info.getActionText() : "";
    }

    public static boolean hasInteractWidget(AdInfo info) {
        return info.getWidget() != null;
    }

    /** The signed-in user, whom the ad requests name. */
    public static String userId;

    /** Initialises the SDK for the app, and the ad networks it loads from. */
    public static void initialize(android.app.Application app) {
        com.bytedance.sdk.openadsdk.TTAdSdk.init(app,
                new com.bytedance.sdk.openadsdk.TTAdConfig.Builder().appId(StringDecoder.decode("")).build());
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static ResponseHandler getResponseHandler() {
        return ResponseHandlerImpl.INSTANCE;
    }

    public static AdRequest.Builder newRequestBuilder() {
        return new AdRequest.Builder();
    }

    /** Sends a report to the ad server; its answer goes to the listener, a failure to the error listener. */
    public static void send(android.content.Context context, AdRequest request,
                            com.android.volley.Response.Listener<ResponseData> listener,
                            com.android.volley.Response.ErrorListener errorListener) {
        NetRequest.Builder builder = JsonNetRequest.newBuilder(AppUtils.getAppContext(context));
        builder.url = ApiUrls.getUrl();
        builder.body = request.toJson();
        builder.method = com.android.volley.Request.Method.POST;
        builder.listener = new ResponseListenerWrapper(listener, errorListener);
        builder.errorListener = errorListener;
        ((JsonNetRequest) builder.build()).send();
    }

    /** An error of the SDK's own, with its code as the status. */
    public static com.android.volley.VolleyError createError(int code, String msg) {
        return new com.android.volley.VolleyError(new com.android.volley.NetworkResponse(code, msg.getBytes(),
                false, 0L, java.util.Collections.emptyList()));
    }

    public static String format(SdkSettings settings) {
        return com.alibaba.fastjson.JSON.toJSONString(settings);
    }

    /** Passes a request's error to its error listener. */
    public static void dispatchError(com.android.volley.Response.ErrorListener listener, com.android.volley.VolleyError error) {
        if (listener != null) {
            listener.onErrorResponse(error);
        }
    }

    /** Preloads the ad positions that the app ships. */
    public static void preload() {
        AdConfigManager.getInstance().initPositions();
    }

    /** The SDK's key-value store of this name. */
    public static com.tencent.mmkv.MMKV getStore(String name) {
        return com.tencent.mmkv.MMKV.mmkvWithID(name);
    }

    /** A value of the app's manifest meta-data, or null. */
    public static String readString(android.app.Application app, String key) {
        try {
            android.os.Bundle metaData = app.getPackageManager().getApplicationInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString(key);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The address of a path of a service on the ad server, under the net mode's prefix. */
    public static String buildUrl(String prefix, String serviceName, String path) {
        return CommonUtils.buildUrl(CommonUtils.buildUrl(CommonUtils.getHost(), prefix, null), serviceName, path);
    }

    /** Whether the device is rooted (it has an su binary). */
    public static boolean isDeviceFlagged() {
        for (String dir : new String[] {"/system/bin/", "/system/xbin/", "/sbin/"}) {
            if (new java.io.File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
