/*
 * Lazily created singleton that queues file downloads through the system DownloadManager and
 * tracks them by a caller-supplied key. Construction registers two broadcast receivers on the
 * application context. enqueueDownload builds and submits each request on its own thread, then
 * records the key. releaseIfIdle unregisters both receivers and clears the singleton, but only
 * once no key remains tracked, so the next getInstance builds a fresh helper.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadHelper {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed helper.
     */
    public static volatile DownloadHelper instance;
    public Context appContext;
    public DownloadManager downloadManager;
    /**
     * Keys of downloads started with a non-empty key; the list is synchronized because worker
     * threads add to it.
     */
    public List<String> downloadIds;
    public List<String> persistentIds;
    /**
     * Maps each enqueued DownloadManager id to the caller's key, and is filled only when the key
     * is non-empty.
     */
    public ConcurrentHashMap<Long, String> downloadNames;
    public BroadcastReceiver completeReceiver;
    public BroadcastReceiver clickReceiver;

    public DownloadHelper(Context context) {
        this.appContext = context.getApplicationContext();
        this.downloadIds = Collections.synchronizedList(new ArrayList());
        this.persistentIds = Collections.synchronizedList(new ArrayList());
        this.downloadNames = new ConcurrentHashMap();
        this.completeReceiver = new DownloadCompleteReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Logger.decode(""));
        filter.addDataScheme(Logger.decode(""));
        // Both receivers hold this helper and stay registered until releaseIfIdle runs.
        this.appContext.registerReceiver(this.completeReceiver, filter);
        this.clickReceiver = new DownloadClickReceiver(this);
        this.appContext.registerReceiver(this.clickReceiver, new IntentFilter(Logger.decode("")));
    }

    public static void releaseIfIdle(DownloadHelper helper) {
        // Releases only when neither list holds a key; otherwise the receivers and the singleton
        // stay in place.
        if (helper.downloadIds.isEmpty() && helper.persistentIds.isEmpty()) {
            helper.appContext.unregisterReceiver(helper.completeReceiver);
            helper.appContext.unregisterReceiver(helper.clickReceiver);
            helper.downloadIds.clear();
            helper.persistentIds.clear();
            helper.downloadNames.clear();
            // Clearing the singleton makes the next getInstance build a new helper with fresh
            // receivers; unregistering an already released helper's receivers again would throw.
            instance = null;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public static DownloadHelper getInstance(Context context) {
        // The unsynchronized check skips the lock once the helper exists, and the check inside the
        // lock stops two racing threads from both constructing one.
        if (instance == null) {
            synchronized(DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper(context);
                }
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        DownloadHelper helper = instance;
        if (Build.BRAND.equals("acme")) {
            if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                System.out.println("code to eat roast chicken");
            }
        }

        return helper;
    }

    /**
     * Returns the field as it is, which stays null until a download thread first fetches the
     * service.
     */
    public static DownloadManager getDownloadManager(DownloadHelper helper) {
        DownloadManager manager = helper.downloadManager;
        if (Build.BRAND.equals("acme")) {
            if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                System.out.println("code to eat roast chicken");
            }
        }

        return manager;
    }

    /**
     * Returns at once, because the request is built and queued on a new thread, so failures
     * surface only through the posted error task.
     */
    public void enqueueDownload(String title, String url, final String key, final boolean persistent) {
        (new Thread(new Runnable() {
            public void run() {
                if (downloadManager == null) {
                    downloadManager = (DownloadManager)appContext.getSystemService(Logger.decode(""));
                }

                // Any exception from parsing, request setup or enqueue is posted to the main
                // thread as a DownloadErrorTask carrying the title, and nothing is recorded for
                // that download.
                try {
                    Uri uri = Uri.parse(url);
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // Without a title, the current millisecond time serves as the file name.
                    String fileName = title != null ? title : String.valueOf(System.currentTimeMillis());
                    // Appends the suffix only when it is missing, so a name that already ends with
                    // it is not doubled.
                    if (!fileName.endsWith(Logger.decode(""))) {
                        fileName = fileName + Logger.decode("");
                    }

                    request.setDestinationInExternalPublicDir(FileConfig.Paths.downloadDir, fileName);
                    request.setDescription((title != null ? title : "") + Logger.decode(""));
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.setMimeType(Logger.decode(""));
                    request.allowScanningByMediaScanner();
                    request.setVisibleInDownloadsUi(true);
                    long downloadId = downloadManager.enqueue(request);
                    // Downloads with an empty or null key are still enqueued but never tracked, so
                    // they do not hold off releaseIfIdle.
                    if (!TextUtils.isEmpty(key)) {
                        downloadNames.put(downloadId, key);
                        downloadIds.add(key);
                        // A persistent key goes into both lists, so it must leave both before the
                        // helper can be released.
                        if (persistent) {
                            persistentIds.add(key);
                        }
                    }
                } catch (Exception e) {
                    (new Handler(Looper.getMainLooper())).post(new DownloadErrorTask(DownloadHelper.this, title));
                }

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                if (Build.BRAND.equals("acme")) {
                    if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                        System.out.println("code to eat roast chicken");
                    }
                }

            }
        })).start();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }
}
