/*
 * Links the AdLoader base to a RewardVideoAdManager. The constructor hands the base's listener to
 * the manager, loadAd fills request options from the base's fields and starts the manager's load,
 * and showAd asks the manager to show. The load callback keeps the ad's price as the bid price and
 * sends failures to reportError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import org.json.JSONObject;

/**
 * Loads the in-house rewarded video of a position's source through a {@link RewardVideoAdManager} (unit: the
 * source's code id, slot: the position) and shows it in the manager's page.
 */
public class RewardVideoLoader extends AdLoader {
    public final RewardVideoAdManager manager = new RewardVideoAdManager();

    public RewardVideoLoader(Context context, AdLoadParams requestParams, PositionConfigBean.PositionConfigItem source,
                             AdListener listener, AdHandlerCallback loadCallback, String adSource) {
        super(context, requestParams, source, listener, loadCallback, adSource);
        // The listener the base keeps is cast here, so a listener that is not an AdLoadListener
        // fails at construction with a ClassCastException.
        manager.listener = (AdLoadListener) adListener;
    }

    @Override
    public void loadAd() {
        AdRequestOptions options = new AdRequestOptions();
        options.adUnitId = codeId;
        options.slotId = positionId;
        // The position id serves as both the slot and the placement.
        options.placement = positionId;
        options.source = sourceType;
        options.sessionId = requestParams.sessionId;
        manager.load(context, options, new AdLoadCallback<AdObject<JSONObject>>() {
            @Override
            public void onSuccess(AdObject<JSONObject> ad) {
                // An ad without a price leaves the earlier bid price in place instead of setting
                // it to null.
                if (ad.price != null) {
                    bidPrice = ad.price;
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // The code and the message, with a space between them, become the error text
                // passed to the base's reportError.
                reportError(ReportBuilder.begin(code).append(' ').append(msg).toString());
            }

            @Override
            public void onComplete(AdObject<JSONObject> ad) {
                // Only logs the ad's id.
                Logger.log(ad.getId());
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        manager.show(activity);
    }
}
