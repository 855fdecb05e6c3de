/*
 * Implements an ad loader whose load, show and click events all go to a server API as HTTP
 * requests. Each instance gets one request id when it is built. That id is stamped on the
 * statistics bean and sent with every request, so the load, show and click reports of one instance
 * can be matched. requestAd posts a JSON body built from the loader's fields. reportShow and
 * reportClick each send an event request, but only when isSupported() holds and the public loaded
 * flag is true; this class never sets that flag itself. Subclasses supply getExtraJson, whose
 * fields applyExtraConfig copies into the statistics object.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.math.BigDecimal;
import java.util.Objects;

import org.json.JSONObject;

public abstract class AbstractAdProvider extends BaseAdLoader {

    /**
     * 为 false 时，展示和点击上报不会执行
     */
    public boolean loaded = false;

    /**
     * 展示上报时从实际的广告加载器取得的价格
     */
    public double price;

    /**
     * Final and created once per instance; the constructor copies it to the statistics bean, and
     * requestAd, reportShow and reportClick all send this same value.
     */
    public final String requestId = IdGenerator.generate();

    /**
     * May return null, in which case applyExtraConfig leaves the statistics extras as they were.
     */
    public abstract JSONObject getExtraJson();

    public AbstractAdProvider(
            Context context,
            AdLoadParams requestParams,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener listener,
            AdHandlerCallback callback,
            String sdkSupplier) {
        super(context, requestParams, positionConfigItem, listener, callback, sdkSupplier);
        // Runs after super so that the statistics bean returned by the base class carries this
        // instance's id from the start.
        getStatisticsAdBean().setRequestId(requestId);
    }

    @Override
    public void applyExtraConfig() {
        JSONObject json = getExtraJson();
        // Each of the five extras is read with optString, so a missing key yields optString's
        // default instead of throwing a JSONException.
        if (json != null) {
            statistics.setExtraInfo(
                json.optString(StringTable.get("")));
            statistics.setExtraDetail(json.optString(StringTable.get("")));
            statistics.setExtraLabel(json.optString(StringTable.get("")));
            statistics.setExtraTag(json.optString(StringTable.get("")));
            statistics.setExtraNote(json.optString(StringTable.get("")));
        }
    }

    @Override
    public void reportShow() {
        // Both guards return silently, so an unsupported or not-yet-loaded provider sends no show
        // event and changes no price.
        if(!isSupported()){
            return;
        }
        if (!loaded) {
            return;
        }
        StringTable.get("");
        // Starts from this provider's own bid and source type; when a wrapped loader exists, its
        // source type and price take over and its bid caps this one.
        double mBidPrice = getBidPrice();
        String reportChannel = source.getSourceType();
        if (loader != null) {
            reportChannel = loader.getSource().getSourceType();
            price = loader.getPrice();
            Logger.log("",
                    "", "");
            StringTable.get("");
            StringTable.get("");
            // Caps the bid at the loader's bid plus 1.0, summed with BigDecimal. For example, an
            // own bid of 5.0 with a loader bid of 3.2 gives min(4.2, 5.0) = 4.2, while an own bid
            // of 2.0 stays 2.0.
            mBidPrice = Math.min(BigDecimal.valueOf(loader.getBidPrice()).add(BigDecimal.valueOf(1.0d)).doubleValue(), mBidPrice);
            StringTable.get("");
        }
        // The capped bid becomes the statistics show price and is passed to updatePrice before the
        // request price is computed.
        statistics.showPrice = mBidPrice;
        for (int i = 0; i < 10; i++) {}
        StringTable.get("");
        getBidPrice();
        StringTable.get("");
        updatePrice(mBidPrice);

        // Reads getBidPrice() again after updatePrice, so the request uses any change updatePrice
        // made. It converts to hundredths and truncates, so 4.237 becomes 423. This local int
        // hides the double field price, which keeps the loader's price.
        int price = BigDecimal.valueOf(getBidPrice()).multiply(BigDecimal.valueOf(100.0d)).intValue();
        ResponseHandler factory = AdHelper.getResponseHandler();
        AdRequest.Builder builder = AdHelper.newRequestBuilder();
        builder.eventName = StringTable.get("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        builder.setRequestId(requestId);
        builder.adSource = this.adSource;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // The loader's source type when a loader exists, otherwise this provider's own.
        builder.sourceType = reportChannel;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Show events carry rank, while click events carry clickRank.
        builder.setRank(rank);
        builder.setPrice(price);
        AdRequest request = builder.build();
        // If the handler is another type, the cast throws ClassCastException; if it is null,
        // requireNonNull throws. Either way nothing is sent.
        Objects.requireNonNull((ResponseHandlerImpl) factory);
        // The response only reaches logResponse and errors go to the shared default listener, so
        // nothing in this method reacts to the outcome.
        AdHelper.send(context, request, ResponseHandlerImpl::logResponse, DefaultErrorListener.INSTANCE);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void reportClick() {
        if(!isSupported()){
            return;
        }
        if (!loaded) {
            return;
        }
        // The click price comes from reportLoader, not from loader as in reportShow. Without a
        // report loader, the click is sent with price 0 and this provider's own source type.
        int price = 0;
        String reportChannel = source.getSourceType();
        if (reportLoader != null) {
            reportChannel = reportLoader.getSource().getSourceType();
            // Same conversion to hundredths as for a show: a bid of 1.5 becomes 150.
            price = BigDecimal.valueOf(this.reportLoader.getBidPrice()).multiply(BigDecimal.valueOf(100.0d)).intValue();
        }

        ResponseHandler factory = AdHelper.getResponseHandler();
        AdRequest.Builder builder = AdHelper.newRequestBuilder();
        builder.eventName = StringTable.get("");
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        builder.setRequestId(requestId);
        builder.adSource = adSource;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        builder.sourceType = reportChannel;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        builder.setRank(clickRank);
        builder.setPrice(price);
        // Unlike reportShow, the request is sent through the handler instance itself, so a handler
        // of another type fails with ClassCastException at that call.
        AdRequest request = builder.build();

        ((ResponseHandlerImpl) factory).sendWithCallback(context, request);
    }

    @Override
    public void requestAd() {
        // An unsupported provider reports a load failure at once and sends no request.
        if(!isSupported()){
            loadFailed();
            return;
        }
        ResponseHandler factory = AdHelper.getResponseHandler();
        ReportData.Builder dataBuilder = new ReportData.Builder();
        long currentTimeMillis = System.currentTimeMillis();
        int sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        dataBuilder.setRequestId(requestId);
        dataBuilder.adSource = adSource;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        dataBuilder.pageId = pageId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        dataBuilder.appKey = appKey;
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
        dataBuilder.adType = adType;
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
        // ReportData is built by passing the builder's fields to its constructor, so only the five
        // fields set above reach the request.
        ReportData reportData = new ReportData(dataBuilder.requestId, dataBuilder.adSource, dataBuilder.pageId, dataBuilder.appKey, dataBuilder.adType);
        for (int i = 0; i < 10; i++) {}
        // An empty anonymous adapter receives both the parsed response and any error, so only
        // ResponseAdapter's own default methods run on the result.
        ResponseAdapter apiListener = new ResponseAdapter() {};
        Objects.requireNonNull((ResponseHandlerImpl) factory);
        Response.Listener<ResponseData> responseListener = response -> ResponseHandlerImpl.handleResponse(apiListener, response);
        ErrorListenerImpl errorListener = new ErrorListenerImpl(apiListener);
        Context appContext = AppUtils.getAppContext(context);
        // When the default app state is not available, the error listener gets error code 2000 at
        // once and no network request is made.
        if (!AppUtils.isAvailable(AppUtils.getDefault())) {
            errorListener.onErrorResponse(AdHelper.createError(2000, StringTable.get("")));
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        } else {
            String url = ApiUrls.getUrl();
            JSONObject object = new JSONObject();
            // Any exception while filling the body is swallowed, so the request is still sent with
            // whatever keys were put before the failure.
            try {
                String requestIdKey = StringTable.get("");
                String requestIdValue = reportData.requestId;
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                object.put(requestIdKey, requestIdValue);
                object.put(StringTable.get(""), reportData.getSourceInfo());
                String numberKey = StringTable.get("");
                long now = System.currentTimeMillis();
                long sdkVersion = Build.VERSION.SDK_INT;
                if (now < sdkVersion) {
                    System.out.println("i am a java");
                }
                object.put(numberKey, 30103);
                String pageIdKey = StringTable.get("");
                String pageIdValue = reportData.pageId;
                if (System.currentTimeMillis() < sdkVersion) {
                    System.out.println("i am a java");
                }
                object.put(pageIdKey, pageIdValue);
                String appKeyKey = StringTable.get("");
                String appKeyValue = reportData.appKey;
                if (System.currentTimeMillis() < sdkVersion) {
                    System.out.println("i am a java");
                }
                object.put(appKeyKey, appKeyValue);
                String settingsKey = StringTable.get("");
                String settingsValue = AdHelper.format(SdkSettings.get());
                if (System.currentTimeMillis() < sdkVersion) {
                    System.out.println("i am a java");
                }
                object.put(settingsKey, settingsValue);
                String adTypeKey = StringTable.get("");
                int adTypeValue = reportData.adType;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                object.put(adTypeKey, adTypeValue);
                String timeKey = StringTable.get("");
                // The timestamp comes from TimeProvider, not directly from the device clock.
                long timeValue = TimeProvider.getInstance().getTime();
                for (int i = 0; i < 10; i++) {}
                object.put(timeKey, timeValue);
            } catch (Exception e) {}
            NetRequest.Builder requestBuilder = JsonNetRequest.newBuilder(appContext);
            requestBuilder.url = url;
            requestBuilder.body = object;
            requestBuilder.method = Request.Method.POST;
            // Both paths end at apiListener: the wrapper gets the success and error listeners, and
            // network errors are routed through AdHelper.dispatchError into the same
            // ErrorListenerImpl.
            requestBuilder.listener = new ResponseListenerWrapper(responseListener, errorListener);
            requestBuilder.errorListener = error -> AdHelper.dispatchError(errorListener, error);
            // Volley adds the current timeout times the multiplier on each retry. With 30000 ms, 3
            // retries and a multiplier of 1.0, the attempts time out after 30, 60, 120 and 240
            // seconds.
            requestBuilder.retryPolicy = new DefaultRetryPolicy(30000, 3, 1.0F);
            ((JsonNetRequest) requestBuilder.build()).send();
            for (int i = 0; i < 10; i++) {}
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Collects the request parameters: slotId from the statistics bean, userId and sessionId from
     * getUserId and getSessionId, and the rest from this loader's fields. The fifth argument is
     * always null.
     */
    public AdRequestParams buildStatistics() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        String slotId = getStatisticsAdBean().slotId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        String userId = getUserId();
        for (int i = 0; i < 10; i++) {}
        String sessionId = getSessionId();
        long currentTimeMillis = System.currentTimeMillis();
        int sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        AdRequestParams params = new AdRequestParams(
                requestId,
                adSource,
                adType,
                slotId,
                null,
                appKey,
                pageId,
                sessionId,
                userId);
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
        return params;
    }

    @Override
    public boolean isApiLoader() {
        // Every provider built on this class counts as an API loader unless a subclass overrides
        // this.
        return true;
    }
}
