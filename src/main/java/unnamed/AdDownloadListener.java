package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/** Hears the app download of a network's ad. */
public class AdDownloadListener implements TTAppDownloadListener {
}
