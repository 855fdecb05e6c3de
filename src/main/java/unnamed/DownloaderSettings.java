package unnamed;

import android.util.Log;

/** Settings of the file downloader. */
public final class DownloaderSettings {
    /** Lowest {@link Log} level the downloader writes. */
    public static volatile int level = Log.WARN;

    private DownloaderSettings() {}
}
