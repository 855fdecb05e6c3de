package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hears a click on a download's notification and opens the system's list of downloads. */
public class DownloadClickReceiver extends BroadcastReceiver {
    public final DownloadHelper helper;

    public DownloadClickReceiver(DownloadHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent downloads = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
        downloads.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        helper.appContext.startActivity(downloads);
    }
}
