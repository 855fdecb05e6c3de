package unnamed;

import android.content.Context;

/**
 * A manager's loaded ad: the manager keeps the server's answer and may show it (once more), the caller gets the
 * ad, the manager's event callback tracks the load and tells its listener, and the caller hears it is complete.
 */
public class AdLoadSuccessHandler {
    public final BaseAdManager<?, ?> manager;
    public final AdLoadCallback callback;

    public AdLoadSuccessHandler(BaseAdManager<?, ?> manager, AdLoadCallback callback, Context context) {
        this.manager = manager;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    public void onSuccess(AdRequestResult result) {
        manager.adRequestResult = result;
        manager.adData.adObject = result.getAdObject();
        manager.isLoading.set(false);
        manager.isClosed.set(false);
        if (callback != null) {
            callback.onSuccess(result.getAdObject());
        }
        manager.callback.onAdLoaded();
        if (callback != null) {
            callback.onComplete(result.getAdObject());
        }
    }
}
