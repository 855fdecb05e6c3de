package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hears that a download finished: it is no longer tracked (persistent keys stay), and the helper stops when idle. */
public class DownloadCompleteReceiver extends BroadcastReceiver {
    public final DownloadHelper helper;

    public DownloadCompleteReceiver(DownloadHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        String key = helper.downloadNames.remove(downloadId);
        if (key != null) {
            helper.downloadIds.remove(key);
        }
        DownloadHelper.releaseIfIdle(helper);
    }
}
