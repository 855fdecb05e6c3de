/*
 * Base for ad loaders built on the network SDK. startLoad either calls loadAd or reports an error
 * carrying the source type, depending on isAvailable. Helpers build the SDK's native loader from
 * the loader's context and a slot from its codeId. A full-screen video ad's report JSON starts
 * from that ad's media extra info, or from the stored mediaExtraInfo map when no ad is passed, and
 * then adds positionId and codeId.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** A loader of a network SDK's ad (Pangle's), loading its slot only while the network is available. */
public abstract class AdAdapterBase extends AdLoader {
    public Map<String, Object> mediaExtraInfo;

    public AdAdapterBase(Context context, AdLoadParams requestParams, PositionConfigBean.PositionConfigItem source,
                         AdListener listener, AdHandlerCallback loadCallback, String adSource) {
        super(context, requestParams, source, listener, loadCallback, adSource);
    }

    public abstract boolean isAvailable();

    public abstract String getBiddingToken2();

    public abstract Object getReportData() throws Throwable;

    @Override
    protected void startLoad() {
        if (isAvailable()) {
            loadAd();
        } else {
            reportLoadError(sourceType);
        }
    }

    public TTAdNative getTTAdNative() {
        // A new native loader is created on each call.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    public AdSlot getAdSlot() {
        return new AdSlot.Builder().setCodeId(codeId).build();
    }

    public void setMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
    }

    public void markLoadFailed() {
        release();
    }

    public void reportLoadError(String msg) {
        reportError(msg);
    }

    /** The ad's report: the position, the slot and the network's extra info of the ad. */
    public JSONObject buildReportJson(TTFullScreenVideoAd ad) throws JSONException {
        // The map's entries are copied in first, so the two keys put after overwrite any entries
        // of the same name from the extra info.
        JSONObject json = new JSONObject(ad != null ? ad.getMediaExtraInfo() : mediaExtraInfo);
        json.put("positionId", positionId);
        json.put("codeId", codeId);
        return json;
    }
}
