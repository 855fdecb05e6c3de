/*
 * Runs CleanerApplication.onCreate and the AppInitializer lifecycle calls inside one Robolectric
 * process. It checks their effects on static state, MMKV stores, the event log file and the
 * requests a StubServer receives. setUp idles the looper, starts a new server and puts
 * ProcessUtils, the lifecycle registrar, the throttle and a stored timestamp back to their
 * starting values, so each onCreate acts as a first start. Asynchronous work is followed with
 * await(), which idles and sleeps until its condition holds or about 5 s pass. The server is
 * stopped after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.gmiles.cleaner.application.CleanerApplication;
import com.noah.tool.launch.LaunchModuleService;
import com.telravik.tool.network.response.IResponse;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The app's start-up jobs, from CleanerApplication's creation, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    /**
     * 13 × 3600 × 1000 = 46,800,000 ms, just past the twelve-hour limit the daily checks use.
     */
    private static final long HOURS_13 = 13 * 3600 * 1000L;

    private CleanerApplication app;
    private StubServer server;
    private final List<String> answers = new ArrayList<>();
    /**
     * Records each answer as "ok <data>" or "fail <code>" so outcome and order can be compared as
     * plain strings.
     */
    private final IResponse<Object> response = new IResponse<Object>() {
        @Override
        public void onSuccess(Object data) {
            answers.add("ok " + data);
        }

        @Override
        public void onFailure(String code, String msg) {
            answers.add("fail " + code);
        }
    };

    @Before
    public void setUp() throws Exception {
        app = (CleanerApplication) RuntimeEnvironment.getApplication();
        // Idling first drains tasks already queued, such as those from the application's own
        // start, before the state below is reset.
        shadowOf(Looper.getMainLooper()).idle();
        server = StubServer.start();
        // Each test starts as a fresh process would
        ProcessUtils.initialized = false;
        ProcessUtils.pending = false;
        ProcessUtils.setProcessName(null);
        ProcessLifecycleRegistrar.registered = false;
        Throttle.instance = null;
        // Writes 0 to the same key that the daily test later sets 13 hours back.
        Prefs.store.encode(StringDecoder.decode(""), 0L);
        MMKV.initialize(app);
    }

    @After
    public void tearDown() {
        server.stop();
        ProcessUtils.setProcessName(null);
    }

    /**
     * Up to 250 rounds of idling the looper and sleeping 20 ms, about 5 s in all; if the condition
     * still does not hold, the test fails with "timed out".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Keeps only the requests with the given HTTP method, in arrival order.
     */
    private List<StubServer.Request> received(String method) {
        List<StubServer.Request> found = new ArrayList<>();
        for (StubServer.Request request : server.received()) {
            if (request.method.equals(method)) {
                found.add(request);
            }
        }
        return found;
    }

    /**
     * Writes a cached ad config and its fetch time into the ad config's MMKV store; its maxItems
     * of 20 is what the first test finds applied.
     */
    private static void storeAdConfig(long fetchedAt) {
        MMKV store = MMKV.mmkvWithID(AdConfigStore.MMKV_ID);
        store.encode(AdConfigStore.KEY_CONFIG, "{\"products\":[{\"id\":3}],\"maxItems\":20,\"retryCount\":2}");
        store.encode(AdConfigStore.KEY_CONFIG_INFO, "{\"timestamp\":" + fetchedAt + "}");
    }

    @Test
    public void mainProcessStartSetsUpTheSdkAndAppliesAFreshCachedAdConfig() throws Exception {
        // Fetched one minute ago, well under the 30-minute age, so the cached copy is used.
        storeAdConfig(System.currentTimeMillis() - 60_000L);
        AdConfigManager manager = AdConfigManager.getInstance();
        // -1 marks the config as never synced, so any positive value afterwards shows that the
        // cache was applied.
        manager.lastSyncTime = -1;
        // Queued before the start so there is a waiting request, to path /kept, for the start to
        // send again.
        RetryQueue.getInstance().add(RequestFactory.newRequest(RequestFactory.buildUrl("kept")), response);

        app.onCreate();

        assertTrue(ProcessUtils.initialized);
        assertFalse(ProcessUtils.pending);
        SdkConfig config = ProcessUtils.getConfig();
        assertEquals(1, config.getNetwork());
        assertTrue(new File(CacheConfig.Default.getCacheDir()).isDirectory());
        assertTrue(ProcessLifecycleRegistrar.registered);
        assertEquals(0, Throttle.instance.level);
        assertTrue(SdkFlags.enabled);
        // The config younger than 30 minutes is applied, none is fetched
        assertTrue(manager.lastSyncTime > 0);
        assertEquals(20, manager.maxItems);
        assertFalse(manager.loading.get());
        // Reports are on: the request kept for want of network is sent again
        await(() -> server.received().stream().anyMatch(r -> r.path.equals("/kept")));
        // The bus observer syncs the event log when the app goes to the back
        File log = new File(app.getFilesDir(), "event.log");
        // The log is first written during the start itself; deleting it lets the next wait show
        // that the bus post alone writes it again.
        await(() -> log.exists());
        log.delete();
        EventLog.log("start", "done");
        // Value 0 on BUS_TAG triggers the sync, and the log line written just before gives it
        // something to write.
        LiveDataBus.postInt(LiveDataBus.BUS_TAG, 0);
        await(() -> log.exists());
    }

    @Test
    public void anOldCachedAdConfigIsFetchedAgainAndARecentStrategySkipped() throws Exception {
        // 31 minutes old, one minute past the 30-minute age, so the start fetches the config again
        // by POST.
        storeAdConfig(System.currentTimeMillis() - 31 * 60_000L);
        // Stores the current time as the strategy time, so the two-hour check finds it recent.
        AdHelper.getStore(StringDecoder.decode("")).encode(StringDecoder.decode(""), System.currentTimeMillis());
        AdConfigManager manager = AdConfigManager.getInstance();
        // Both fields are reset so the values read afterwards come only from this start.
        manager.requesting.set(false);
        manager.lastStrategyTime = -1;

        app.onCreate();
        // Read before the looper runs: a late answer to an earlier test's request may reset it
        long skippedAt = manager.lastStrategyTime;

        await(() -> !received("POST").isEmpty());
        // The strategy was fetched less than two hours ago: skipped
        assertFalse(manager.requesting.get());
        assertTrue(skippedAt > 0);
    }

    @Test
    public void otherProcessRecordsTheFirstLaunchOnce() {
        // A process name ending in :push makes this start run as a non-main process, where the SDK
        // setup must not run.
        ProcessUtils.setProcessName(app.getPackageName() + ":push");
        SharedPreferences prefs = app.getSharedPreferences(StringDecoder.decode(""), 0);
        // Emptying the preferences makes this the first launch ever recorded.
        prefs.edit().clear().commit();
        LaunchState.firstLaunch = false;

        app.onCreate();

        assertTrue(LaunchState.firstLaunch);
        long firstTime = prefs.getLong(StringDecoder.decode(""), 0L);
        assertTrue(firstTime > 0);
        assertFalse(ProcessUtils.initialized);

        // A second start with the time already stored leaves firstLaunch false and the stored time
        // unchanged.
        LaunchState.firstLaunch = false;
        app.onCreate();
        assertFalse(LaunchState.firstLaunch);
        assertEquals(firstTime, prefs.getLong(StringDecoder.decode(""), 0L));
    }

    @Test
    public void dailyReportAndUploadGoAtMostOnceIn12Hours() throws Exception {
        // Every path answers a JSON object holding one list of two keywords, which the upload
        // later stores as the remote list.
        server.answerAll("{\"\":[\"junk\",\"cache\"]}");
        SdkLifecycle lifecycle = new AppInitializer();

        lifecycle.checkDailyReport();
        await(() -> ReportService.getInstance().lastAnswer != null);
        // Repeated calls within 12 hours send nothing more: after 200 ms and an idle there is
        // still only one request.
        lifecycle.checkDailyReport();
        lifecycle.checkDailyUpload();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.received().size());

        // Setting the stored time 13 hours back passes the 12-hour limit, so the upload runs and
        // makes a second request.
        Prefs.store.encode(StringDecoder.decode(""), System.currentTimeMillis() - HOURS_13);
        // Cleared so the wait below can tell when the new answer has been stored.
        KeywordCache.remoteList = null;
        lifecycle.checkDailyUpload();
        await(() -> KeywordCache.remoteList != null);
        assertEquals(Arrays.asList("junk", "cache"), KeywordCache.remoteList);
        assertEquals(2, server.received().size());
    }

    @Test
    public void deviceReportCarriesItsEightValues() throws Exception {
        server.answerAll("{\"saved\":true}");
        ReportService.getInstance().lastAnswer = null;

        new AppInitializer().reportDeviceInfo(app);

        await(() -> ReportService.getInstance().lastAnswer != null);
        StubServer.Request request = received("POST").get(0);
        // split with limit -1 keeps empty trailing fields, so eight &-separated values count as 8
        // even when the last one is empty.
        assertEquals(8, request.bodyText().split("&", -1).length);
        assertEquals(true, ((JSONObject) ReportService.getInstance().lastAnswer).getBoolean("saved"));
    }

    @Test
    public void launchModuleRequestsHandTheirAnswersToTheCaller() throws Exception {
        // Run once so the network and report setup exist before the lifecycle methods are called
        // directly.
        app.onCreate();
        server.answerAll("{\"review\":1}");
        SdkLifecycle lifecycle = new AppInitializer();

        lifecycle.requestReviewStatus(app, response);
        lifecycle.requestUserConfig(response);
        lifecycle.requestConfig(response);
        lifecycle.submitLaunchRequest(app, true, "shortcut", false, response);
        await(() -> answers.size() == 4);
        assertEquals(Arrays.asList("ok {\"review\":1}", "ok {\"review\":1}", "ok {\"review\":1}",
                "ok {\"review\":1}"), answers);
        // The launch request body carries its three values in call order: true, shortcut, false.
        assertTrue(received("POST").stream().anyMatch(r -> r.bodyText().equals("=true&=shortcut&=false")));

        // The server's error status reaches the caller as its code; the request is not kept
        answers.clear();
        // Emptied so the check below sees only what this failure might add.
        RetryQueue.getInstance().items.clear();
        // A null path makes every path answer with status 503.
        server.fail(null, 503);
        lifecycle.requestConfig(response);
        await(() -> answers.size() == 1);
        assertEquals("fail 503", answers.get(0));
        assertTrue(RetryQueue.getInstance().items.isEmpty());

        // No connection at all: code -1, and the request is kept to be sent again
        server.stop();
        lifecycle.requestConfig(response);
        await(() -> answers.size() == 2);
        assertEquals("fail -1", answers.get(1));
        assertEquals(1, RetryQueue.getInstance().items.size());
    }

    @Test
    public void startTasksRunFromTheScheduler() throws Exception {
        app.onCreate();
        server.answerAll("{}");

        shadowOf(Looper.getMainLooper()).idle();
        await(() -> received("GET").size() == 1);
        // Just after the start, no eight-value device report has been sent; it only goes once
        // idleFor advances the looper's clock by 3 s.
        assertTrue(server.received().stream().noneMatch(r -> r.bodyText().split("&", -1).length == 8));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> server.received().stream().anyMatch(r -> r.bodyText().split("&", -1).length == 8));
        // The delayed tasks did not repeat the GET seen earlier.
        assertEquals(1, received("GET").size());

        // A registration id posted on the bus under PushRegistry.TAG is saved under the same key
        // in the preferences store.
        LiveDataBus.postString(PushRegistry.TAG, "reg-1");
        assertEquals("reg-1", Prefs.store.decodeString(PushRegistry.TAG));
        // The service registered by the start must be found as a LaunchModuleService.
        assertTrue(ServiceRouter.getInstance().findService(StringDecoder.decode("")) instanceof LaunchModuleService);
    }
}
