// Stand-in for the in-house ad network's interstitial ad (an ad service that can't be had here).
package unnamed;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The in-house network's interstitial video: shown, it tells its interaction listener; it keeps the ecpm it was
 * reported at.
 */
public class InterstitialAd extends AdObject<AdRequestParams> {
    public AdInteractionListener interactionListener;
    public double reportedEcpm;

    public InterstitialAd(AdRequestParams params) {
        this.data = params;
        this.id = params.requestId;
        this.name = params.slotId;
    }

    public void report(double ecpm, double price) {
        reportedEcpm = ecpm;
    }

    public void setInteractionListener(AdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /** Shows the video: it starts at once; a finishing activity cannot show it. */
    public void show(Activity activity) {
        if (interactionListener == null) {
            return;
        }
        if (activity.isFinishing()) {
            interactionListener.onShowError(3001, activity.getClass().getSimpleName());
            return;
        }
        interactionListener.onShow();
        interactionListener.onVideoStart();
    }

    /** The ad's extra info: the slot and page it was loaded for. */
    public JSONObject getExtraInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("slotId", data.slotId);
            json.put("pageId", data.pageId);
        } catch (JSONException e) {
            Logger.log(e.toString());
        }
        return json;
    }
}
