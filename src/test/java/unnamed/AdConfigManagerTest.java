/*
 * Exercises AdConfigManager against a StubServer under a plain Application. Before each test,
 * ProcessUtils is pointed at the application, MMKV is initialised, a subscriber that records every
 * event from the default EventDispatcher is registered, a new server is started and a manager is
 * built. Teardown unregisters the subscriber and stops the server, so events from one test do not
 * reach the next. Config answers are built by pb as protobuf field 1, and asynchronous jobs are
 * awaited by idling the main looper until a condition holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The ad config jobs against the server stand-in (a plain Application: the app's start is not under test). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdConfigManagerTest {
    /**
     * The first config sets most fields; the second leaves many of them out, so applying it shows
     * which values are reset rather than kept.
     */
    private static final String CONFIG_1 = json("{'settings':{'amount':2.5,'enabled':true,'featureEnabled':true,"
            + "'allowedProductIds':['a','b'],'autoRefresh':true,'adLimit':3,'pageLimit':2,'videoLimit':4,"
            + "'blockWords':['casino']},'products':[{'id':7}],'groups':[{'name':'home','positions':[{'key':'top'}]}],"
            + "'excludedIds':['x1'],'amount':'12.5','ratio':'0.8','encodedConfig':'{\\'slot\\':\\'s1\\'}',"
            + "'cacheToken':'t1','retryCount':5}");
    /**
     * It has no enabled flags, no groups and an adLimit of 0; after it is applied the test expects
     * both rules disabled, no block words and an empty group store.
     */
    private static final String CONFIG_2 = json("{'settings':{'adLimit':0,'pageLimit':2,'videoLimit':1},"
            + "'products':[{'id':8}],'maxItems':20,'cacheToken':'t2','retryCount':1}");

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> events = new ArrayList<>();
    /**
     * Kept in a field so that the same instance is passed to register and to unregister.
     */
    private final EventDispatcher.Subscriber subscriber = events::add;
    private StubServer server;
    private AdConfigManager manager;

    @Before
    public void setUp() throws Exception {
        ProcessUtils.application = app;
        MMKV.initialize(app);
        EventDispatcher.getDefault().register(subscriber);
        server = StubServer.start();
        manager = new AdConfigManager(null);
    }

    @After
    public void tearDown() {
        EventDispatcher.getDefault().unregister(subscriber);
        server.stop();
    }

    private static String json(String text) {
        // Lets the JSON be written with single quotes inside Java strings; every single quote
        // becomes a double quote, so no value can contain an apostrophe.
        return text.replace('\'', '"');
    }

    /** A protobuf message whose field 1 is the given string (the config and strategy answers). */
    private static byte[] pb(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 0x0A is the protobuf key for field 1 with wire type 2 (length-delimited), so the length
        // and the bytes follow.
        out.write(0x0A);
        // Writes the UTF-8 byte length as a base-128 varint, low seven bits first, with the high
        // bit set on every byte but the last: a length of 300 becomes 0xAC 0x02.
        for (int n = bytes.length; ; n >>>= 7) {
            if (n < 0x80) {
                out.write(n);
                break;
            }
            out.write((n & 0x7F) | 0x80);
        }
        out.write(bytes, 0, bytes.length);
        return out.toByteArray();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 passes of idling plus a 10 ms sleep, about ten seconds; the assertion
        // afterwards fails the test if the condition never held.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private void loadRemoteConfig() throws InterruptedException {
        manager.loadRemoteConfig();
        // Checked straight after the call, so the load has to mark itself as loading before its
        // request completes.
        assertTrue(manager.isLoading());
        await(() -> !manager.isLoading());
    }

    private static <T extends AdRule> T rule(Class<T> type) {
        // Returns the first rule of the given type from AdRuleManager's shared list, failing with
        // the type as message if there is none.
        for (AdRule rule : AdRuleManager.getInstance().rules) {
            if (type.isInstance(rule)) {
                return type.cast(rule);
            }
        }
        throw new AssertionError(type);
    }

    @Test
    public void remoteConfigIsFetchedAndAppliedTwice() throws Exception {
        // answerAll makes every later request get this body until the answer is changed.
        server.answerAll(pb(CONFIG_1));
        loadRemoteConfig();

        assertTrue(manager.isLoaded());
        assertTrue(manager.lastSyncTime > 0);
        byte[] request = server.received().get(0).body;
        // request[1] is the first byte of that varint, which holds the whole count while it is
        // under 128.
        assertEquals(0x08, request[0]); // field 1: how often the app was started
        assertTrue(request[1] >= 1);
        assertEquals(Arrays.asList("x1"), manager.excludedIds);
        // CONFIG_1 has no maxItems, so the value stays at 100; CONFIG_2 later sets 20.
        assertEquals(100, manager.maxItems);
        assertTrue(manager.isAllowed("b"));
        assertTrue(manager.isAutoRefresh());
        assertEquals(new BigDecimal("12.5"), manager.amount);
        assertEquals(new BigDecimal("0.8"), manager.getRatio());
        // encodedConfig is itself a JSON string, and its slot entry ends up in ConfigCache.
        assertEquals("s1", ConfigCache.getInstance().entries.get("slot"));
        assertEquals(7, manager.getItem(7).id);
        assertTrue(PositionGroupStore.groups.get("home").containsKey("top"));
        assertEquals(5, manager.retryCount);
        FrequencyRule frequency = rule(FrequencyRule.class);
        KeywordRule keyword = rule(KeywordRule.class);
        assertTrue(frequency.enabled);
        assertEquals(3, frequency.adLimit);
        assertEquals(2, frequency.pageLimit);
        assertTrue(keyword.enabled);
        assertEquals(4, keyword.limit);
        assertEquals(Arrays.asList("casino"), keyword.blockWords);
        assertEquals("t1", AdConfigStore.getCachedConfig().cacheToken);
        AdConfigStore.Cache cache = AdConfigStore.getCache();
        // The cache timestamp has to be within a minute of now, showing this load wrote the store.
        assertTrue(System.currentTimeMillis() - cache.timestamp < 60000L);
        // The first event recorded is the update carrying the config just applied.
        assertEquals("t1", ((AdConfigUpdateEvent) events.get(0)).config.cacheToken);

        server.answerAll(pb(CONFIG_2));
        loadRemoteConfig();

        assertEquals(20, manager.maxItems);
        assertEquals(8, manager.getItem(8).id);
        // Anything missing from the second config is cleared rather than kept: no groups, both
        // rules off, no block words.
        assertTrue(PositionGroupStore.groups.isEmpty());
        assertFalse(frequency.enabled);
        assertFalse(keyword.enabled);
        assertNull(keyword.blockWords);
        assertEquals(1, manager.retryCount);
        assertEquals("t2", AdConfigStore.getCachedConfig().cacheToken);
        // One update event for each load, two in all.
        assertEquals(2, events.size());
    }

    @Test
    public void failedRequestAppliesTheCachedConfig() throws Exception {
        // Every request now gets status 500; with nothing cached, the manager keeps its defaults
        // and still posts an update event whose config is null.
        server.fail(null, 500);
        loadRemoteConfig();
        assertFalse(manager.isLoaded());
        assertEquals(0L, manager.lastSyncTime);
        assertEquals(100, manager.maxItems);
        assertTrue(manager.excludedIds.isEmpty());
        assertNull(((AdConfigUpdateEvent) events.get(0)).config);

        // CONFIG_2 is stored as plain JSON under the config key, so the next failing load falls
        // back to it and sends it in the second event.
        CommonUtils.getMmkv(AdConfigStore.MMKV_ID).encode(AdConfigStore.KEY_CONFIG, CONFIG_2);
        loadRemoteConfig();
        assertEquals(20, manager.maxItems);
        assertEquals("t2", manager.getCacheToken());
        assertEquals("t2", ((AdConfigUpdateEvent) events.get(1)).config.cacheToken);
    }

    @Test
    public void positionsResolveOverrideThenAssetsThenProductId() throws Exception {
        manager.initPositions(); // the positions file's name is hidden: nothing is read
        assertTrue(manager.positionMap.isEmpty());
        manager.positionMap.put("p2", "asset2");
        // An entry in positionMap overrides the lookup; an id with no entry resolves to itself.
        assertEquals("asset2", manager.resolvePosition("p2"));
        assertEquals("p3", manager.resolvePosition("p3"));

        // The positions answer is a plain JSON list, not protobuf. Once it is applied, p1 maps to
        // pos9 and the earlier p2 entry is gone, so p2 resolves to itself again; the new map is
        // also saved in MMKV.
        server.answerAll(json("[{'productID':'p1','positionId':'pos9'}]"));
        manager.fetchPositions();
        await(() -> "pos9".equals(manager.resolvePosition("p1")));
        assertEquals("p2", manager.resolvePosition("p2"));
        assertEquals("{\"p1\":\"pos9\"}", CommonUtils.getMmkv(AdConfigStore.KEY_POSITION_MAP)
                .decodeString(AdConfigStore.KEY_POSITION_MAP));
    }

    @Test
    public void autoStrategyIsFetchedOneAtATime() throws Exception {
        server.answerAll(pb("{\"rule\":1}"));
        manager.fetchAutoStrategy();
        // The second call finds requesting already set and sends nothing, so the server sees only
        // one request.
        manager.fetchAutoStrategy();
        await(() -> !manager.requesting.get());
        assertEquals(1, server.received().size());
        assertEquals("{\"rule\":1}", CommonUtils.getMmkv(AdConfigStore.MMKV_ID)
                .decodeString(StrategyRepository.KEY_STRATEGY));
        assertTrue(manager.lastStrategyTime > 0);
        // The fetch time is also stored in the AdHelper store under the store name and key that
        // StringDecoder.decode returns; it must be within a minute of now.
        long noted = AdHelper.getStore(StringDecoder.decode("")).decodeLong(StringDecoder.decode(""));
        assertTrue(System.currentTimeMillis() - noted < 60000L); // where the start-up reads it

        server.fail(null, 500);
        manager.fetchAutoStrategy();
        await(() -> !manager.requesting.get());
        // A failed fetch resets lastStrategyTime to 0 and clears requesting.
        assertEquals(0L, manager.lastStrategyTime);
        manager.fetchAutoStrategy();
        // Because requesting was cleared, this call starts a new request at once, the third in
        // total.
        assertTrue(manager.requesting.get());
        await(() -> server.received().size() == 3);
    }

    @Test
    public void queriesAnswerFromFlagsOrTheCachedConfig() {
        // With no config: nothing is allowed, the ratio defaults to one, unknown items come back
        // with id 0, there is no cache token and both flags are false.
        assertFalse(manager.isAllowed(""));
        assertFalse(manager.isAllowed("a"));
        assertEquals(BigDecimal.ONE, manager.getRatio());
        assertEquals(0, manager.getItem(42).id);
        assertNull(manager.getCacheToken());
        assertFalse(manager.isEnabled());
        assertFalse(AdConfigManager.isFeatureEnabled());
        assertNull(AdConfigManager.getAmount());

        // The queries read the cached config each time they are called, so writing it to MMKV
        // changes their answers without a load.
        CommonUtils.getMmkv(AdConfigStore.MMKV_ID).encode(AdConfigStore.KEY_CONFIG, CONFIG_1);
        assertTrue(manager.isEnabled());
        assertTrue(AdConfigManager.isFeatureEnabled());
        assertEquals(2.5, AdConfigManager.getAmount(), 0);
        // The manager's own enabled flag keeps isEnabled true after CONFIG_2 is cached without
        // enabled, while the static isFeatureEnabled turns false.
        manager.enabled = true;
        CommonUtils.getMmkv(AdConfigStore.MMKV_ID).encode(AdConfigStore.KEY_CONFIG, CONFIG_2);
        assertTrue(manager.isEnabled());
        assertFalse(AdConfigManager.isFeatureEnabled());
    }
}
