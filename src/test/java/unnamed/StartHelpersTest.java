/*
 * Exercises small start-up helpers one at a time, calling each directly rather than through the
 * application's start. Network helpers talk to a StubServer, and the test polls until the callback
 * fires. The rest touch static fields, the log, the main looper or files, and their results are
 * checked at once. Several tests write static state such as NetworkGate.enabled and
 * RuleStore.rules, which stays set for later tests in the same run.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.gmiles.cleaner.home.data.NewTabDataBean;
import com.telravik.tool.network.response.IResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** The small start-up helpers, each from its own start. */
@RunWith(RobolectricTestRunner.class)
public class StartHelpersTest {

    /**
     * A minimal LifecycleOwner whose state the test sets by hand through registry; once it is
     * RESUMED, observers tied to it are active and receive posts.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /**
     * Returns an empty string when the file cannot be read, so a poll on a missing file simply
     * finds no match instead of throwing.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /**
     * Runs all queued main-looper tasks and sleeps 10 ms per round until the condition holds or 5
     * s of wall time pass. It returns quietly on timeout, so callers must assert afterwards.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void newTabApiHandsTheServersTabsToTheCaller() throws Exception {
        StubServer server = StubServer.start();
        try {
            // The stub returns a one-element JSON array on the tabs path, and the helper must
            // parse it into a NewTabDataBean.
            server.answer("/tool-appbase-service/api/tab", "[{\"id\":7,\"name\":\"Clean\",\"url\":\"/clean\"}]");
            List<List<NewTabDataBean>> answers = new ArrayList<>();
            NewTabApi.requestTabs(new IResponse<List<NewTabDataBean>>() {
                @Override
                public void onSuccess(List<NewTabDataBean> data) {
                    answers.add(data);
                }

                @Override
                public void onFailure(String code, String msg) {
                    // Any failure on this first call ends the test, carrying the code and message.
                    throw new AssertionError(code + " " + msg);
                }
            });
            waitFor(() -> !answers.isEmpty());
            NewTabDataBean tab = answers.get(0).get(0);
            assertEquals(7, tab.id);
            assertEquals("Clean", tab.name);
            assertEquals("/clean", tab.url);
            assertEquals("GET", server.received().get(0).method);

            // Switching the same path to status 503 makes the second call fail, with the status
            // handed over as the text "503".
            server.fail("/tool-appbase-service/api/tab", 503);
            String[] failure = new String[1];
            NewTabApi.requestTabs(new IResponse<List<NewTabDataBean>>() {
                @Override
                public void onSuccess(List<NewTabDataBean> data) {
                    throw new AssertionError("no tabs expected");
                }

                @Override
                public void onFailure(String code, String msg) {
                    failure[0] = code;
                }
            });
            waitFor(() -> failure[0] != null);
            assertEquals("503", failure[0]);
        } finally {
            server.stop();
        }
    }

    @Test
    public void actionTrackerReportsFeatureAndSourceOfKnownActionsOnly() {
        ShadowLog.clear();
        // 12 and 23 are known actions and 99 is not, so only two feature_entry log lines are
        // expected, each naming a feature and a source.
        ActionTracker.reportFeatureEntry(12);
        ActionTracker.reportFeatureEntry(23);
        ActionTracker.reportFeatureEntry(99);
        List<String> reports = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith("feature_entry")) {
                reports.add(item.msg);
            }
        }
        assertEquals(List.of("feature_entry SpeedUp 通知栏", "feature_entry Cooling widget"), reports);
    }

    @Test
    public void networkGateIsOffUntilEnabledThenReadsRulesOrTheNetModesAddresses() {
        // While disabled, the gate reports false even with rules present. Once enabled, either
        // non-empty rules or net mode 1 with backup addresses make it targeted.
        NetworkGate.enabled = false;
        RuleStore.rules = "rule";
        assertFalse(NetworkGate.isTargeted());
        NetworkGate.enabled = true;
        assertTrue(NetworkGate.isTargeted());
        RuleStore.rules = "";
        AppRuntime.getInstance().getNetConfig().netMode = 1;
        AppRuntime.getInstance().getNetConfig().backupAddresses = "127.0.0.1";
        assertTrue(NetworkGate.isTargeted());
        // Reset so the static gate is off again for later tests.
        NetworkGate.enabled = false;
    }

    @Test
    public void oaidCallbackKeepsTheIdOnlyOnSuccessWithABundle() {
        OaidCallback callback = new OaidCallback();
        Bundle info = new Bundle();
        info.putString("oa_id_flag", "oaid-1");
        // Result code 0 with a bundle stores the oa_id_flag value. Code 1, and code 0 with a null
        // bundle, leave the earlier id in place.
        callback.handleResult(0, info);
        assertEquals("oaid-1", callback.oaId);
        Bundle other = new Bundle();
        other.putString("oa_id_flag", "oaid-2");
        callback.handleResult(1, other);
        callback.handleResult(0, null);
        assertEquals("oaid-1", callback.oaId);
    }

    @Test
    public void liveDataBusDeliversNewPostsToOwnersAndForeverObservers() throws Exception {
        LiveDataBus bus = LiveDataBus.InstanceHolder.INSTANCE;
        // This post happens before any observer exists, so it tests that an earlier value is not
        // replayed.
        LiveDataBus.postString("e-key", "old");
        List<String> owned = new ArrayList<>();
        List<Integer> forever = new ArrayList<>();
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        LiveDataBus.observeString("e-key", owner, owned::add);
        // A null owner registers an observer with no lifecycle, called for every later post on
        // that key.
        bus.observe("e-int", Integer.class, null, forever::add);
        assertTrue(owned.isEmpty()); // an old post is not handed to a new observer

        LiveDataBus.postString("e-key", "new");
        assertEquals(List.of("new"), owned);
        // The post from a worker thread is not delivered on that thread; the forever observer only
        // sees 5 after the main looper runs.
        Thread worker = new Thread(() -> LiveDataBus.postInt("e-int", 5));
        worker.start();
        worker.join();
        assertTrue(forever.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(5), forever);
    }

    @Test
    public void smallHelpersWorkAsWritten() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SyncManager.INSTANCE.init(app);
        SyncManager.INSTANCE.add("synced line");
        // AsyncRunner.run is called directly on the test thread, not on a worker.
        new AsyncRunner().run();
        File log = new File(app.getFilesDir(), "event.log");
        // init's own sync runs on a worker and may be the one that writes the line
        waitFor(() -> read(log).contains("synced line"));
        assertTrue(read(log).contains("synced line"));

        // Both getInstance overloads must return the very same object.
        assertSame(Singleton.getInstance(), Singleton.getInstance(app));
        StringCache.getInstance().strings.add("kept");
        assertTrue(StringCache.getInstance().strings.contains("kept"));
        assertEquals(5000, Config.timeout);

        byte[] data = "secret".getBytes(StandardCharsets.UTF_8);
        // data is cloned so the original stays unchanged for comparison even if xor writes into
        // its argument. Applying xor twice with the same key must restore the original bytes.
        byte[] once = XorUtil.xor(data.clone(), "k1");
        assertFalse(java.util.Arrays.equals(data, once));
        assertArrayEquals(data, XorUtil.xor(once, "k1"));
        // The hasher's result must equal the decimal text of String.hashCode.
        assertEquals(String.valueOf("abc".hashCode()), new StringHasher().hashString("abc"));
    }
}
