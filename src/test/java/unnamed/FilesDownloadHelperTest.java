/*
 * Drives the DownloadHelper singleton through enqueueing, completion, notification clicks and
 * failure. getInstance registers two broadcast receivers. enqueueDownload records each download
 * asynchronously in downloadIds and downloadNames, and in persistentIds when its last flag is
 * true. The completion receiver drops a finished entry. A failed enqueue shows a toast, and once
 * nothing is pending the helper clears its static instance and unregisters both receivers. Because
 * the instance is static, it is reset before each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FilesDownloadHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void fresh() {
        // Without this reset, one test's helper, with its receivers and recorded ids, would carry
        // into the next test.
        DownloadHelper.instance = null;
    }

    /**
     * Polls up to 500 times, 10 ms apart (about 5 seconds), idling the main looper each round so
     * that work posted to it runs; fails if the condition is still false at the end.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private int receivers() {
        return shadowOf(app).getRegisteredReceivers().size();
    }

    @Test
    public void enqueuesTracksAndHandsOnCompletionAndClicks() throws Exception {
        DownloadHelper helper = DownloadHelper.getInstance(app);
        assertSame(helper, DownloadHelper.getInstance(app));
        // One receiver is for download completion and one for notification clicks, as the calls
        // below show.
        assertEquals(2, receivers());
        // The service name is a hidden string (""), so the system's manager is handed over here.
        helper.downloadManager = app.getSystemService(DownloadManager.class);
        ShadowDownloadManager shadow = shadowOf(helper.downloadManager);

        // A name with an extension becomes the last segment of the destination path, checked as
        // "/report.pdf" below.
        helper.enqueueDownload("report.pdf", "https://files.example/report.pdf", "report", false);
        // Enqueueing finishes off the calling thread, so the size is awaited rather than read at
        // once.
        await(() -> helper.downloadIds.size() == 1);
        // With a null name, the destination's last segment is all digits, as asserted in the loop.
        helper.enqueueDownload(null, "https://files.example/video", "video", true);
        await(() -> helper.downloadIds.size() == 2);

        assertEquals(2, shadow.getRequestCount());
        long reportId = -1;
        for (java.util.Map.Entry<Long, String> e : helper.downloadNames.entrySet()) {
            DownloadManager.Request request = shadow.getRequest(e.getKey());
            String path = shadowOf(request).getDestination().getPath();
            assertTrue(path, path.contains("/Download/"));
            // 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED.
            assertEquals(1, shadowOf(request).getNotificationVisibility());
            assertTrue(shadowOf(request).getVisibleInDownloadsUi());
            if (e.getValue().equals("report")) {
                reportId = e.getKey();
                assertTrue(path.endsWith("/report.pdf"));
                assertEquals("https://files.example/report.pdf", shadowOf(request).getUri().toString());
            } else {
                assertTrue(path, path.substring(path.lastIndexOf('/') + 1).matches("\\d+"));
            }
        }
        // The true flag on the video request puts its key into persistentIds.
        assertTrue(helper.persistentIds.contains("video"));

        helper.completeReceiver.onReceive(app,
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, reportId));
        // The video download is still pending, so the helper keeps its singleton and both
        // receivers.
        assertFalse(helper.downloadIds.contains("report"));
        assertSame(helper, DownloadHelper.instance);
        assertEquals(2, receivers());

        helper.clickReceiver.onReceive(app, new Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED));
        // A notification click starts the system's view-downloads screen.
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void badUrlPostsErrorAndStopsListeningWhenIdle() throws Exception {
        DownloadHelper helper = DownloadHelper.getInstance(app);
        helper.downloadManager = app.getSystemService(DownloadManager.class);
        // "ftp:/nowhere" cannot be downloaded, so the failure shows a toast ending in ": download
        // failed" instead of recording an id.
        helper.enqueueDownload("setup", "ftp:/nowhere", "setup", false);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("setup: download failed", ShadowToast.getTextOfLatestToast());
        assertTrue(helper.downloadIds.isEmpty());
        // With no download pending after the failure, the singleton is gone and no receivers
        // remain.
        assertNull(DownloadHelper.instance);
        assertEquals(0, receivers());
    }
}
