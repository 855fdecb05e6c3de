package unnamed;

import android.widget.Toast;

import com.gmiles.cleaner.R;

/** Runs on the main thread when a download could not be handed to the download manager. */
public class DownloadErrorTask implements Runnable {
    public final DownloadHelper helper;
    public final String title;

    public DownloadErrorTask(DownloadHelper helper, String title) {
        this.helper = helper;
        this.title = title;
    }

    @Override
    public void run() {
        String text = helper.appContext.getString(R.string.download_failed, title != null ? title : "");
        Toast.makeText(helper.appContext, text, Toast.LENGTH_SHORT).show();
        DownloadHelper.releaseIfIdle(helper);
    }
}
