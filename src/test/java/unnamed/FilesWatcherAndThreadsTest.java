/*
 * Checks two helpers. A child FileWatcher on a folder forwards its events to its parent's dispatch
 * with the full path built from folder, separator and file name. FileDownloaderThreadFactory names
 * threads "FileDownloader-<name>-<n>", counting from 1 within each factory across calling threads.
 * It also returns non-daemon, normal-priority threads even when called from a daemon thread at
 * maximum priority.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.FileObserver;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilesWatcherAndThreadsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void eventOnWatchedFolderReachesParentWithFullPath() throws Exception {
        File dir = tmp.newFolder("watched");
        CountDownLatch created = new CountDownLatch(1);
        AtomicReference<String> fullPath = new AtomicReference<>();
        // The parent records only CREATE events, and the latch lets the test wait for the
        // watcher's own event thread.
        FileWatcher parent = new FileWatcher() {
            @Override
            public void dispatch(int event, String path, String file) {
                // Events arrive as a bit mask, so CREATE is tested with a bitwise AND rather than
                // equality.
                if ((event & FileObserver.CREATE) != 0) {
                    fullPath.set(file);
                    created.countDown();
                }
            }
        };
        FileWatcher child = new FileWatcher(dir.getPath());
        child.parent = parent;
        // The parent is set before watching starts so the first event already has somewhere to go.
        child.startWatching();
        try {
            assertTrue(new File(dir, "photo.jpg").createNewFile());
            assertTrue(created.await(10, TimeUnit.SECONDS));
        } finally {
            // Stopping in finally ends the native watch even if the wait times out.
            child.stopWatching();
        }
        assertEquals(dir.getPath() + File.separator + "photo.jpg", fullPath.get());
    }

    @Test
    public void namesThreadsInOrderAsNormalUserThreads() throws Exception {
        FileDownloaderThreadFactory factory = new FileDownloaderThreadFactory("net");
        Thread first = factory.newThread(() -> { });
        AtomicReference<Thread> fromDaemon = new AtomicReference<>();
        // A thread inherits daemon status and priority from the thread that creates it, so the
        // factory has to reset both for the checks below to pass.
        Thread daemon = new Thread(() -> fromDaemon.set(factory.newThread(() -> { })));
        daemon.setDaemon(true);
        daemon.setPriority(Thread.MAX_PRIORITY);
        daemon.start();
        daemon.join();

        assertEquals("FileDownloader-net-1", first.getName());
        // The count is shared across calling threads, so the call from the daemon thread gets 2.
        assertEquals("FileDownloader-net-2", fromDaemon.get().getName());
        assertFalse(fromDaemon.get().isDaemon());
        assertEquals(Thread.NORM_PRIORITY, fromDaemon.get().getPriority());
    }
}
