/*
 * Loads an ad for a PreviewActivity when run. The checks are that some activity is on top, the
 * preview activity passes the availability check, and remote config does not disable ads. The
 * activity's XYAdHandler is created lazily the first time and stored on the activity. Later runs
 * reuse it to call load and trackAdGet.
 */
package unnamed;

import com.blankj.utilcode.util.ActivityUtils;
import com.defianttech.activity.PreviewActivity;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewAdLoader implements Runnable {

    public final PreviewActivity activity;

    public PreviewAdLoader(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (ActivityUtils.getTopActivity() != null) {
            int i = PreviewActivity.previewState;
            // Remote config is consulted only when AppFlags.useRemoteConfig is set; otherwise only
            // the availability check gates loading.
            if (!ActivityChecks.isUnavailable(activity)
                    && (!AppFlags.useRemoteConfig || !RemoteConfigManager.getInstance().getConfig().isAdDisabled())) {
                // Because the handler is stored on the activity, only the first passing run
                // creates it, using the current activity from ProcessUtils.
                if (activity.adHandler == null) {
                    XYAdRequest request = new XYAdRequest("30019");
                    AdHandlerCallback callback = new AdHandlerCallback();
                    activity.adHandler = new XYAdHandler(ProcessUtils.getCurrentActivity(), request, callback, new PreviewAdListener(activity));
                }
                // The field is read back and null-checked before each call.
                XYAdHandler xYAdHandler = activity.adHandler;
                if (xYAdHandler != null) {
                    xYAdHandler.load();
                }
                XYAdHandler xYAdHandler2 = activity.adHandler;
                if (xYAdHandler2 != null) {
                    xYAdHandler2.trackAdGet();
                }
            }
        }
    }
}
