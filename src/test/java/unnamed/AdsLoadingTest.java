/*
 * Drives ad loading from start to finish against a StubServer under CommonApp. Setup points
 * ProcessUtils at the application, runs its bootstrap, initialises Utils and AdHelper with a user
 * id, and starts a new server. Each test sets the server's single answer, builds an XYAdHandler
 * either directly or through PreviewActivity, loads it, and then inspects the handler's XYAdChain,
 * its loaders and the Recorder that logs every listener call as a string. Reports are checked by
 * counting request bodies that contain a JSON fragment, and asynchronous work is awaited by idling
 * the main looper. The no-network paths are reached by switching connectivity through the shadow
 * ConnectivityManager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.cyridor.yun.meteor.page.BaseVideoFragment;
import com.defianttech.activity.PreviewActivity;
import com.gmiles.base.CommonApp;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import server.StubServer;

/**
 * Ads load and show: the preview page's handler, the chain, the providers, the reward-video manager, clicks.
 * The app's base application, with the start-up's part for ads done by the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApp.class)
public class AdsLoadingTest {
    /** Position 30019: the in-house video (best bid), an in-house source without a code id, Pangle. */
    static final String POSITION_1 = json("{'positionId':'30019','cacheTime':60000,'adConfig':["
            + "{'id':'a1','adPlatform':'pangle','codeId':'p1','priority':1,'ecpm':5},"
            + "{'id':'a2','adPlatform':'api','codeId':'','appKey':'k1','priority':2,'ecpm':9},"
            + "{'id':'a3','adPlatform':'api','codeId':'s1','appKey':'k1','adType':2,'priority':3,'ecpm':8}]}");
    /**
     * Position 30020: Pangle without a code id, two sources of equal priority, one without app key, a reward video.
     * All requests share the server's one path: the answer holds the config and the reward video's ad.
     */
    static final String POSITION_2 = json("{'positionId':'30020','adConfig':["
            + "{'id':'b1','adPlatform':'pangle','codeId':'','priority':2},"
            + "{'id':'b2','adPlatform':'api','codeId':'s3','appKey':'k3','priority':1,'ecpm':2},"
            + "{'id':'b3','adPlatform':'pangle','codeId':'p4','priority':1,'ecpm':4},"
            + "{'id':'b4','adPlatform':'api','codeId':'s5','appKey':'','priority':0},"
            + "{'id':'b5','adPlatform':'meteor','codeId':'u1','priority':0}],"
            + "'id':'r1','name':'Star Puzzle','format':'reward','price':6.5,"
            + "'config':{'type':3,'unitId':'u1','network':'house'},'templateType':1,'actionText':'Install',"
            + "'video':{'videoUrl':'http://127.0.0.1:9/v.mp4'},'appInfo':{'appName':'Star Puzzle','score':'4.5'}}");

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so the recorder and callback start empty every
     * time.
     */
    final Recorder listener = new Recorder();
    final AdHandlerCallback callback = new AdHandlerCallback();
    StubServer server;

    /** The page's listener: keeps each call. */
    static class Recorder implements VideoAdListener, AdRewardListener {
        /**
         * Each method appends a fixed word, plus the code or reward flag where there is one, so a
         * whole sequence can be compared as one string such as [loaded, show, clicked].
         */
        final List<String> calls = new ArrayList<>();

        @Override public void onAdLoaded() { calls.add("loaded"); }
        @Override public void onAdFailed(String msg) { calls.add("failed"); }
        @Override public void onAdError(int code, String msg) { calls.add("error:" + code); }
        @Override public void onShow() { calls.add("show"); }
        @Override public void onAdShowed() { calls.add("showed"); }
        @Override public void onAdClicked() { calls.add("clicked"); }
        @Override public void beforeAdClosed() { calls.add("beforeClosed"); }
        @Override public void onClose() { calls.add("close"); }
        @Override public void onAdClosed() { calls.add("closed"); }
        @Override public void onSkippedVideo() { calls.add("skipped"); }
        @Override public void onVideoComplete() { calls.add("complete"); }
        @Override public void onVideoFinish() { calls.add("finish"); }
        @Override public void onVideoError(AdError error) { calls.add("videoError:" + error.code); }
        @Override public void onReward(boolean reward, Bundle bundle) { calls.add("reward:" + reward); }
    }

    static String json(String text) {
        // Same quote replacement as in the config test: single quotes become double quotes.
        return text.replace('\'', '"');
    }

    @Before
    public void setUp() throws Exception {
        ProcessUtils.application = app;
        ProcessUtils.bootstrap();
        Utils.init(app);
        AdHelper.initialize(app);
        // The user id set here is sent in each ad request's parameters as userId.
        AdHelper.setUserId("user-1");
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 passes of idling plus a 10 ms sleep; the extra idle after the loop runs
        // whatever the last background callback posted before the assertion.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    long requests(String text) {
        // Counts received requests whose body text contains the fragment after quote replacement.
        // A fragment such as 'rank':1,'price':600 only matches if the body has exactly that text,
        // with no spaces.
        return server.received().stream().filter(r -> r.bodyText().contains(json(text))).count();
    }

    void network(boolean on) {
        // Sets a connected Wi-Fi NetworkInfo, or none at all, as the active network, so code that
        // checks connectivity sees the state chosen.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED) : null);
    }

    AdLoader loader(XYAdHandler handler, String id) {
        // Finds a loader by adId in the handler's chain config and fails with the id if it is
        // missing; the list is in chain order, not in the answer's order.
        for (AdLoader loader : handler.chain.config.loaders) {
            if (loader.adId.equals(id)) {
                return loader;
            }
        }
        throw new AssertionError(id);
    }

    /** A handler for position 30020, loaded. */
    XYAdHandler loadSecondPosition(Activity activity) throws InterruptedException {
        server.answerAll(POSITION_2);
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("30020"), callback, listener);
        handler.load();
        // Loading finishes asynchronously; loading turning false means the whole round is over,
        // not just the first ad.
        await(() -> !handler.loading);
        return handler;
    }

    @Test
    public void thePreviewPageLoadsItsPositionThroughTheChain() throws Exception {
        server.answerAll(POSITION_1);
        // the remote ad config has not switched ads on: the page asks for none
        PreviewActivity off = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(off.adHandler);
        // Caching a config with settings.enabled true makes the next page create a handler and
        // load it.
        CommonUtils.getMmkv(AdConfigStore.MMKV_ID).encode(AdConfigStore.KEY_CONFIG, json("{'settings':{'enabled':true}}"));
        PreviewActivity page = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        await(() -> page.adHandler != null && page.adHandler.callback.loaded);
        XYAdHandler handler = page.adHandler;
        XYAdChain chain = handler.chain;
        // Exactly one config request for position 30019 has been sent.
        assertEquals(1, requests("{'positionId':'30019'}"));

        // higher priority first; the source without a code id failed, the two others loaded and are ranked
        List<AdLoader> loaders = chain.config.loaders;
        // Loaders are ordered by priority, highest first: a3 (3), a2 (2), a1 (1).
        assertEquals("a3 a2 a1", loaders.get(0).adId + " " + loaders.get(1).adId + " " + loaders.get(2).adId);
        AdLoader best = loader(handler, "a3");
        AdLoader unsupported = loader(handler, "a2");
        AdLoader pangle = loader(handler, "a1");
        // Only ads that loaded get a rank: a3 first, a1 second; a2 failed and is not ready.
        assertEquals(1, best.rank);
        assertEquals(2, pangle.rank);
        assertFalse(unsupported.isReady());
        assertTrue(chain.pendingLoaders.isEmpty());
        assertTrue(chain.isFinished());

        // the page showed the best ad, at the next bid + 1 (6.00), rank 1; the next loaded one is kept
        assertTrue(((AbstractAdProvider) best).loaded);
        await(() -> requests("'rank':1,'price':600") == 1);
        // The second-ranked ad is kept as successLoader with no loader after it, ready for the
        // next load.
        assertSame(pangle, chain.successLoader);
        assertNull(pangle.nextLoader);

        // loading again: the kept ad ends the load at once (no config request) and the page shows it
        int shows = AdReporter.getInstance(app).getShows();
        handler.load();
        // Showing the kept ad counts one more show and clears successLoader, so a later load has
        // to start a new round.
        assertEquals(shows + 1, AdReporter.getInstance(app).getShows());
        assertTrue(handler.callback.shown);
        assertNull(chain.successLoader);

        // nothing kept: a new round of the same loaders; cancelled, its ads are not ready and nobody hears of it
        handler.load();
        // Cancelling straight after the load still lets the loaders finish, but the chain treats
        // their ads as not ready and keeps none; the config is not requested again.
        chain.cancel();
        await(() -> best.loadFinished && pangle.loadFinished);
        assertTrue(best.isReady());
        assertFalse(chain.isLoaderReady(best));
        assertNull(chain.successLoader);
        assertEquals(1, requests("{'positionId':'30019'}"));

        // the cancelled round freed the handler: the next load runs a new round; the page shows its best ad
        await(() -> !handler.loading);
        handler.load();
        await(() -> !handler.loading);
        // After the new round, the second-best ad is once more the one kept.
        assertSame(pangle, chain.successLoader);

        // reset and cleared: no round, no loaders
        chain.reset();
        assertNull(chain.pendingLoaders);
        assertFalse(best.isReady());
        chain.clearChain();
        assertTrue(chain.config.loaders.isEmpty());
        assertNull(chain.firstLoader);
    }

    @Test
    public void loadResultsReachTheChainUnlessIgnored() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XYAdHandler handler = loadSecondPosition(activity);
        XYAdChain chain = handler.chain;

        // equal priority: the later node ranks higher; failures of Pangle (no code id) and the app-key-less source
        assertSame(loader(handler, "b3"), chain.firstLoader);
        assertSame(loader(handler, "b2"), chain.firstLoader.nextLoader);
        // b5 has priority 0, below b2's 1, so it does not rank higher.
        assertTrue(chain.isHigherPriority(loader(handler, "b3"), loader(handler, "b2")));
        assertFalse(chain.isHigherPriority(loader(handler, "b5"), loader(handler, "b2")));
        // Result code 1 marks a success and carries the handler's ad info; code 2 marks a failure
        // whose message starts with the error code, 40006 for b1 and 3002 for b4.
        AdResult loaded = loader(handler, "b3").result;
        assertEquals(1, loaded.code);
        assertSame(handler.getAdInfo(), loaded.adInfo);
        assertEquals(2, loader(handler, "b1").result.code);
        assertTrue(loader(handler, "b1").result.message.startsWith("40006"));
        assertTrue(loader(handler, "b4").result.message.startsWith("3002"));
        // The page listener hears loaded once for the whole chain, not once for each loader.
        assertEquals("[loaded]", listener.calls.toString());
        assertTrue(callback.loaded);

        // a loader whose results are ignored keeps its result, but the chain does not hear of it
        AdLoader late = loader(handler, "b1");
        // With ignoreResult set and no callback, a late success still updates the loader's own
        // result, but without ad info.
        late.ignoreResult = true;
        late.callback = null;
        late.adListener.onAdLoaded();
        assertEquals(1, late.result.code);
        assertNull(late.result.adInfo);
    }

    @Test
    public void providersRequestReportAndPassTheirEvents() throws Exception {
        server.answerAll(POSITION_1);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("30019"), callback, listener);
        handler.load();
        await(() -> callback.loaded);
        // The loaders are cast to their provider types: a3 to FullVideoAd, a2 to a plain provider,
        // a1 to the Pangle adapter.
        FullVideoAd video = (FullVideoAd) loader(handler, "a3");
        AbstractAdProvider unsupported = (AbstractAdProvider) loader(handler, "a2");
        FullScreenVideoAdapter pangle = (FullScreenVideoAdapter) loader(handler, "a1");

        // the request to the ad server, the statistics the network got; not supported: neither loaded nor reported
        await(() -> requests("{'':") == 1);
        AdRequestParams params = video.interstitialAd.data;
        // The request parameters come from a3's entry (code id s1, app key k1, adType 2), the user
        // id set in setup and the handler's session id.
        assertEquals("s1 k1 2 user-1 " + handler.sessionId,
                params.slotId + " " + params.appKey + " " + params.adType + " " + params.userId + " " + params.sessionId);
        assertFalse(unsupported.loaded);
        assertEquals(2, unsupported.result.code);
        unsupported.reportShow();
        unsupported.reportClick();

        // no network: error 2000, no request
        network(false);
        int before = server.received().size();
        video.requestAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.received().size());
        // ShadowLog keeps log messages, so the error code written under the Cleaner tag can be
        // checked.
        assertTrue(ShadowLog.getLogsForTag("Cleaner").stream().anyMatch(l -> l.msg.startsWith("2000")));
        network(true);

        // shown: the show report (capped by Pangle's bid + 1) and the events reach the listener
        handler.show(activity);
        await(() -> requests("'rank':1,'price':600") == 1);
        // The reported ecpm is a3's own 8, even though the show report's price is capped.
        assertEquals(8.0, video.interstitialAd.reportedEcpm, 0);
        assertEquals("", video.statistics.extraInfo);
        AdInteractionListener events = video.interstitialAd.interactionListener;
        // Calling the interaction listener directly replays the events the ad would send; the
        // click sends its own report, with price 500.
        events.onAdClicked();
        await(() -> requests("'rank':1,'price':500") == 1);
        events.onSkipped();
        events.onVideoComplete();
        events.onPlayError(5, "decoder");
        events.onAdClosed();
        // The listener gets show, then one call for each event in order, and close followed by
        // closed when the ad closes.
        assertEquals("[loaded, show, clicked, skipped, complete, videoError:5, close, closed]", listener.calls.toString());

        // Pangle's ad: show and completion are reported, its events reach the listener
        listener.calls.clear();
        int shows = AdReporter.getInstance(app).getShows();
        int completes = AdReporter.getInstance(app).getVideoCompletes();
        // With the best ad shown, this show uses Pangle's ad: its bar click arrives as clicked,
        // its completion as finish, and its close as beforeClosed then closed.
        handler.show(activity);
        pangle.interactionListener.onAdVideoBarClick();
        pangle.interactionListener.onSkippedVideo();
        pangle.interactionListener.onVideoComplete();
        pangle.interactionListener.onAdClose();
        assertEquals("[showed, clicked, skipped, finish, beforeClosed, closed]", listener.calls.toString());
        assertEquals(shows + 1, AdReporter.getInstance(app).getShows());
        assertEquals(completes + 1, AdReporter.getInstance(app).getVideoCompletes());
        assertTrue(callback.shown);
    }

    @Test
    public void theRewardVideoManagerLoadsShowsAndTracks() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XYAdHandler handler = loadSecondPosition(activity);
        // b5 is loaded by RewardVideoLoader, and its bid price of 6.5 comes from the answer's
        // price.
        RewardVideoLoader meteor = (RewardVideoLoader) loader(handler, "b5");
        RewardVideoAdManager manager = meteor.manager;
        assertTrue(meteor.isReady());
        assertEquals(6.5, meteor.getBidPrice(), 0);
        assertEquals("u1 30020 r1", manager.adData.getAdUnit() + " " + manager.adData.getPlacement() + " "
                + manager.adRequestResult.getAdObject().getId());

        // incomplete options fail at once
        List<Integer> codes = new ArrayList<>();
        // Options with nothing set fail straight away with 2101 through onFail.
        new RewardVideoAdManager().load(activity, new AdRequestOptions(), new AdLoadCallback<AdObject<JSONObject>>() {
            @Override public void onSuccess(AdObject<JSONObject> ad) {}
            @Override public void onFail(int code, String msg) { codes.add(code); }
            @Override public void onComplete(AdObject<JSONObject> ad) {}
        });
        assertEquals("[2101]", codes.toString());

        // show: no request result, no network, then the page; shown once
        RewardVideoAdManager empty = new RewardVideoAdManager();
        // The empty manager shares the loaded manager's listener, so its error 2001 shows up in
        // the recorder.
        empty.listener = manager.listener;
        empty.show(activity);
        network(false);
        meteor.show(activity);
        network(true);
        meteor.show(activity);
        meteor.show(activity);
        // Without network the show reports 2000; the first show with network starts the page, and
        // the second reports 2003 because the ad was already shown.
        assertEquals("[loaded, error:2001, error:2000, error:2003]", listener.calls.toString());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), started.getComponent().getClassName());
        // The page gets the whole answer JSON as an extra, and the callback stays cached under the
        // manager's key until the ad closes.
        assertEquals(new JSONObject(POSITION_2).toString(), started.getStringExtra(""));
        assertSame(manager.callback, AdCacheManager.getInstance().get(manager.getCacheKey()));
        // Building RewardVideoActivity from the started intent checks that its first fragment read
        // the app info from that extra.
        BaseVideoFragment page = (BaseVideoFragment) Robolectric.buildActivity(RewardVideoActivity.class, started)
                .setup().get().getSupportFragmentManager().getFragments().get(0);
        assertEquals("Star Puzzle", page.adInfo.getAppInfo().getAppName());

        // the page's events: tracked, passed on; closed once
        listener.calls.clear();
        // These event codes are only tracked and call nothing on the listener.
        for (int event : new int[] {1000, 1001, 1010, 1030}) {
            manager.callback.onAdEvent(event, new Bundle());
        }
        manager.callback.onAdClicked();
        manager.callback.onVideoComplete();
        manager.callback.onReward(true, new Bundle());
        manager.callback.onAdClosed();
        // The second onAdClosed adds nothing: close is passed on once, and it removes the cache
        // entry.
        manager.callback.onAdClosed();
        assertEquals("[clicked, complete, reward:true, closed]", listener.calls.toString());
        assertNull(AdCacheManager.getInstance().get(manager.getCacheKey()));
        // One tracking request with event ad_house is sent, and adData's type becomes REWARDED.
        await(() -> requests("'event':'ad_house'") == 1);
        assertEquals(DeviceUtils.REWARDED, manager.adData.adType);
    }

    @Test
    public void aTapOnAPresenterViewGoesThroughTheAdManager() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> clicked = new ArrayList<>();
        ViewPresenter presenter = new ViewPresenter() {
            @Override public Activity getActivity() { return activity; }
            @Override public String getPosition() { return "30019"; }
            @Override public String getSource() { return "home"; }
            @Override public void onViewClicked(int viewId) { clicked.add(viewId); }
        };
        View view = new View(activity);
        view.setId(42);
        // PresenterClickListener hands the view id to the presenter and sends a click report with
        // the presenter's position, source and view id.
        view.setOnClickListener(new PresenterClickListener(presenter));
        view.performClick();
        assertEquals("[42]", clicked.toString());
        await(() -> requests("'position':'30019','source':'home','viewId':42") == 1);

        // priority order of ad items, equal priorities equal; ad sources are equal by key
        List<AdItem> items = new ArrayList<>();
        for (int priority : new int[] {1, 3, 2}) {
            // Each lambda captures its own priority; AdItem is used here as a functional
            // interface.
            items.add(() -> priority);
        }
        // PriorityComparator puts higher priority first and returns 0 for equal priorities.
        items.sort(new PriorityComparator());
        assertEquals(3, items.get(0).getPriority());
        assertEquals(1, items.get(2).getPriority());
        assertEquals(0, new PriorityComparator().compare(items.get(1), (AdItem) () -> 2));
        // Equality goes by getKey, so two instances with the same key are equal.
        assertEquals(new Source("pangle:p1"), new Source("pangle:p1"));
        assertFalse(new Source("pangle:p1").equals(new Source("api:s1")));
    }

    /**
     * A minimal AdSourceItem for the equality check: parseJson reads nothing, and the key is fixed
     * in the constructor.
     */
    static class Source extends AdSourceItem {
        final String key;

        Source(String key) {
            super(true, false);
            this.key = key;
        }

        @Override public boolean parseJson(JSONObject json) { return false; }
        @Override public String getKey() { return key; }
    }
}
