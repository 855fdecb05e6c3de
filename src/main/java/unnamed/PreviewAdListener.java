package unnamed;

import com.defianttech.activity.PreviewActivity;

/** The preview page's ad listener: a loaded ad shows while the page is up. */
public class PreviewAdListener implements AdListener {
    public final PreviewActivity activity;

    public PreviewAdListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        if (!ActivityChecks.isUnavailable(activity) && activity.adHandler != null) {
            activity.adHandler.show(activity);
        }
    }

    @Override
    public void onAdFailed(String msg) {
        Logger.log(msg);
    }
}
