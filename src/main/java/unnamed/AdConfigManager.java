/*
 * Keeps the app's ad configuration in one shared instance: a product-to-position-id map from a
 * bundled asset, server overrides of that map, a product whitelist, amount and ratio values,
 * per-product items and named position groups. loadRemoteConfig posts a protobuf request, and its
 * callback passes the response (or, on failure, the stored config) to applyConfig, which fills the
 * fields, saves parts to MMKV and posts an update event. On success the callback also pushes
 * frequency and keyword limits into the rules held by AdRuleManager. The two position maps are
 * guarded by one read-write lock, which resolvePosition reads under. fetchAutoStrategy sends a
 * separate strategy request, with the requesting flag keeping two from overlapping.
 */
package unnamed;

import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.component.beans.pb.AdAutoStrategyFileProto;
import com.cyridor.yun.component.beans.pb.GlobalConfigBeanPb;
import com.cyridor.yun.major.adcore.ad.loader.config.AdProdID2PosAdIDBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONObject;

/**
 * 广告管理器
 */
public class AdConfigManager {

    /**
     * Lazy holder: the JVM creates INSTANCE when getInstance first touches this class, and class
     * initialization makes that happen once even across threads.
     */
    public static class Holder {
        public static final AdConfigManager INSTANCE = new AdConfigManager(null);
    }

    /**
     * The params argument is ignored, so every instance starts from the field initializers below.
     */
    public AdConfigManager(AdRequestParams params) {
    }

    /**
     * 获取单例实例
     */
    public static AdConfigManager getInstance() {
        return Holder.INSTANCE;
    }

    public static final Set<String> SUPPORTED_KEYS = new HashSet<>();
    /**
     * Guards positionMap and overridePositions only; the other fields are written without it.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Product id to position id, loaded from the bundled asset; emptied once server overrides
     * arrive.
     */
    public final Map<String, String> positionMap = new HashMap<>();
    public String cacheToken;
    // key: prodId
    public final Map<String, String> overridePositions = new HashMap<>();
    /**
     * Parsed in applyConfig; getRatio substitutes 1 while it is still null.
     */
    public BigDecimal ratio;
    public BigDecimal amount;
    public boolean autoRefresh;
    public boolean enabled;
    public List<String> allowedProductIds;
    /**
     * Filled by applyConfig and never cleared, so a product left out of a later config keeps its
     * old entry.
     */
    public final Map<Integer, AdConfigResponse.AdProduct> itemsById = new HashMap<>();
    /**
     * Stays -1 until the first remote load ends, then holds elapsedRealtime on success or 0 on
     * failure.
     */
    public long lastSyncTime = -1;
    public long lastStrategyTime = -1;
    public List<String> excludedIds;
    public int maxItems = 100;
    public int retryCount = 3;

    public boolean adConfigLoaded = false;
    /**
     * loading is set when a remote load starts and dropped by either callback; loadSucceeded is
     * set on success and is not cleared in this class.
     */
    public final AtomicBoolean loadSucceeded = new AtomicBoolean(false);
    public final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Reads the persisted server config, not the amount field, so it returns null until a config
     * has been stored or when it has no settings.
     */
    public static Double getAmount() {
        AdConfigResponse config = AdConfigStore.getCachedConfig();
        if (config != null && config.settings != null) {
            return config.settings.amount;
        }
        return null;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public boolean isLoading() {
        return loading.get();
    }

    public boolean isLoaded() {
        return loadSucceeded.get();
    }

    /**
     * 实现白名单校验逻辑
     */
    public boolean isAllowed(String productId) {
        // A null or empty id is never allowed.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }

        // A missing or empty whitelist denies every product rather than allowing all.
        if (allowedProductIds == null || allowedProductIds.size() <= 0) {
            return false;
        }

        boolean allowed = allowedProductIds.contains(productId);
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        StringCipher.decrypt(allowed ? "" : "");
        StringCipher.decrypt("");
        return allowed;
    }

    public BigDecimal getRatio() {
        // Lazy default, so a config whose ratio fails to parse leaves a usable ratio of 1.
        if (ratio == null) {
            ratio = BigDecimal.valueOf(1L);
        }

        return ratio;
    }

    /**
     * These static accessors give the anonymous callbacks below access to the manager's state and
     * lock.
     */
    public static void applyConfigTo(AdConfigManager manager, AdConfigResponse config) {
        manager.applyConfig(config);
    }

    public static Map getOverridePositions(AdConfigManager manager) {
        return manager.overridePositions;
    }

    public static ReadWriteLock getLock(AdConfigManager manager) {
        return manager.lock;
    }

    private void loadAssetPositions() {
        // A missing asset gives null and skips the load entirely.
        String json = ResourceUtils.readAssets2String(StringCipher.decrypt(""));
        if (json != null) {
            List<AdProdID2PosAdIDBean> resp = null;
            // A parse error is printed and leaves resp null, so positionMap keeps its current
            // content.
            try {
                resp = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (resp != null) {
                try {
                    // Held across the whole loop so readers never see a partly loaded map;
                    // duplicate product ids keep the last entry.
                    lock.writeLock().lock();
                    for (int i = 0; i < resp.size(); i++) {
                        AdProdID2PosAdIDBean bean = resp.get(i);
                        positionMap.put(bean.productID, bean.positionId);
                    }
                } finally {
                    lock.writeLock().unlock();
                }
            }
        }
    }

    /**
     * Asks the server for override positions with an empty JSON body and records timing and result
     * in a RequestStat.
     */
    public final void fetchPositions() {
        final RequestStat fetchSession = new RequestStat();
        fetchSession.setStartTime(SystemClock.uptimeMillis());

        PositionRepository repository = PositionRepository.getInstance(ProcessUtils.getApplication());
        RequestCallback callback = new RequestCallback() {
            public void applyPositions(List<AdProdID2PosAdIDBean> resp) {
                // An empty list returns before the stat's end time and result code are set and
                // before IdGenerator.refresh runs.
                if (resp.isEmpty()) {
                    return;
                }

                fetchSession.setEndTime(SystemClock.uptimeMillis());
                fetchSession.setResultCode(0);
                IdGenerator.refresh();
                try {
                    getLock(AdConfigManager.this).writeLock().lock();
                    // Entries are merged into the existing overrides, not replacing them, so ids
                    // missing from this response keep earlier values.
                    for (int i = 0; i < resp.size(); i++) {
                        AdProdID2PosAdIDBean bean = resp.get(i);
                        getOverridePositions(AdConfigManager.this).put(bean.productID, bean.positionId);
                    }

                    // Once overrides exist the asset map is emptied and the overrides are saved as
                    // JSON under KEY_POSITION_MAP; resolvePosition prefers the overrides whenever
                    // they are non-empty.
                    if (!AdConfigManager.getOverridePositions(AdConfigManager.this).isEmpty()) {
                        positionMap.clear();
                        Map currentPositions = AdConfigManager.getOverridePositions(AdConfigManager.this);
                        try {
                            String key = AdConfigStore.KEY_POSITION_MAP;
                            // A storage failure is swallowed so the in-memory overrides are still
                            // applied.
                            CommonUtils.getMmkv(key).encode(key, JSON.toJSONString(currentPositions));
                        } catch (Exception e) {
                        }
                    }
                } finally {
                    getLock(AdConfigManager.this).writeLock().unlock();
                }
            }

            @Override
            public void onSuccess(Object response) {
                applyPositions((List<AdProdID2PosAdIDBean>) response);
            }

            @Override
            public void onFail(String error) {
                // Failure records result code -1, in contrast to 0 for success, and leaves both
                // maps unchanged.
                fetchSession.setResultCode(-1);
                fetchSession.setEndTime(SystemClock.uptimeMillis());
                IdGenerator.refresh();
            }
        };
        PositionService service = repository.service;
        PositionSuccessListener successListener = new PositionSuccessListener(callback);
        PositionErrorListener errorListener = new PositionErrorListener(callback);
        Objects.requireNonNull(service);
        // The endpoint depends on whether group packages are supported.
        String url = ProcessUtils.getInstance().isSupportGroupPackages()
                ? service.buildUrl(StringCipher.decrypt(""))
                : service.buildUrl(StringCipher.decrypt(""));
        JSONObject body = new JSONObject();
        BaseRequest.Builder request = JsonPostRequest.builder(ProcessUtils.getApplication());
        request.url = url;
        request.body = body;
        request.successListener = successListener;
        request.errorListener = errorListener;
        request.method = Request.Method.POST;
        // DefaultRetryPolicy takes initial timeout in ms, retry count and backoff multiplier: 30
        // s, up to 3 retries, no growth in timeout.
        request.retryPolicy = new DefaultRetryPolicy(30000, 3, 1.0F);
        request.build().request();
    }

    /**
     * Overrides, when non-empty, replace the asset map entirely. Example: overrides {p1: x9} give
     * resolvePosition("p1") = "x9" but resolvePosition("p2") = "p2" even if positionMap has p2;
     * with empty overrides positionMap is used.
     */
    public String resolvePosition(String productId) {
        try {
            lock.readLock().lock();

            Map<String, String> currentPositions = positionMap;
            if (overridePositions != null && !overridePositions.isEmpty()) {
                currentPositions = overridePositions;
            }

            if (currentPositions != null && currentPositions.containsKey(productId)) {
                String newAdId = currentPositions.get(productId);
                // An id mapped to an empty value also falls through to returning productId
                // unchanged.
                if (!TextUtils.isEmpty(newAdId)) {
                    return newAdId;
                }
            }
        } finally {
            lock.readLock().unlock();
        }

        return productId;
    }

    /**
     * Unknown ids get AdProduct.createDefault() instead of null.
     */
    public AdConfigResponse.AdProduct getItem(int prodId) {
        if (itemsById.containsKey(prodId)) {
            return itemsById.get(prodId);
        }
        return AdConfigResponse.AdProduct.createDefault();
    }

    /**
     * 判断广告功能是否启用
     */
    public boolean isEnabled() {
        // A true local flag wins; otherwise the persisted server setting decides, and no stored
        // config means disabled.
        if (enabled) {
            StringCipher.decrypt("");
            return true;
        }
        AdConfigResponse serverConfig = AdConfigStore.getCachedConfig();
        if (serverConfig != null && serverConfig.settings != null) {
            return serverConfig.settings.enabled;
        }
        return false;
    }

    /**
     * 动态开关功能接口
     */
    public static boolean isFeatureEnabled() {
        // Uses only the persisted server config, with false when it or its settings are absent.
        AdConfigResponse serverConfig = AdConfigStore.getCachedConfig();
        if (serverConfig != null && serverConfig.settings != null) {
            return serverConfig.settings.featureEnabled;
        }
        return false;
    }

    /**
     * 加载远程配置
     */
    public void loadRemoteConfig() {
        // Set before the request is built so isLoading reports true for the whole round trip.
        loading.set(true);
        Application application = ProcessUtils.getApplication();
        // Double-checked creation of the shared repository under the class lock, so concurrent
        // first calls build it once.
        if (GlobalConfigRepository.instance == null) {
            synchronized (GlobalConfigRepository.class) {
                if (GlobalConfigRepository.instance == null) {
                    GlobalConfigRepository.instance = new GlobalConfigRepository(application);
                }
            }
        }
        GlobalConfigRepository repository = GlobalConfigRepository.instance;

        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                AdConfigResponse config = (AdConfigResponse) response;
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                // The flags are updated before applyConfig, so code reacting to the update event
                // sees the load as finished.
                loadSucceeded.set(true);
                loading.set(false);
                applyConfigTo(AdConfigManager.this, config);

                // The config and its summary are saved to MMKV only when they carry at least one
                // product; storage errors are ignored.
                if (config != null && config.products != null && !config.products.isEmpty()) {
                    try {
                        MMKV mmkv = CommonUtils.getMmkv(AdConfigStore.MMKV_ID);
                        mmkv.encode(AdConfigStore.KEY_CONFIG, JSON.toJSONString(config));
                    } catch (Exception e) {
                    }

                    List<AdConfigResponse.AdProduct> products = config.products;
                    if (products != null && !products.isEmpty()) {
                        AdConfigSummary info = new AdConfigSummary(config);
                        try {
                            MMKV mmkv = CommonUtils.getMmkv(AdConfigStore.MMKV_ID);
                            mmkv.encode(AdConfigStore.KEY_CONFIG_INFO, JSON.toJSONString(info));
                        } catch (Exception e) {
                        }
                    }
                }

                // elapsedRealtime counts time since boot, including sleep.
                lastSyncTime = SystemClock.elapsedRealtime();

                AdConfigResponse.ConfigSettings openSettings = config.settings;
                if (openSettings != null) {
                    int adLimit = openSettings.adLimit;
                    int pageLimit = openSettings.pageLimit;
                    int videoLimit = openSettings.videoLimit;
                    List blockWords = openSettings.blockWords;

                    for (AdRule rule : AdRuleManager.getInstance().rules) {
                        String state = "";
                        if (rule instanceof FrequencyRule) {
                            FrequencyRule frequencyRule = (FrequencyRule) rule;
                            frequencyRule.adLimit = adLimit;
                            frequencyRule.pageLimit = pageLimit;
                            // The frequency rule is on only when both limits are positive: adLimit
                            // 5 with pageLimit 0 turns it off.
                            frequencyRule.enabled = adLimit > 0 && pageLimit > 0;

                            AdRuleManager ruleManager = AdRuleManager.getInstance();
                            String tag = StringCipher.decrypt("");
                            StringBuilder message = new StringBuilder()
                                    .append(StringCipher.decrypt(""))
                                    .append(adLimit).append(StringCipher.decrypt(""))
                                    .append(pageLimit).append(StringCipher.decrypt(""));
                            if (!frequencyRule.enabled) {
                                state = "";
                            }
                            ruleManager.log(tag,
                                    message.append(StringCipher.decrypt(state)).append(StringCipher.decrypt(""))
                                            .toString());
                        } else if (rule instanceof KeywordRule) {
                            KeywordRule keywordRule = (KeywordRule) rule;
                            keywordRule.limit = videoLimit;
                            keywordRule.blockWords = blockWords;
                            // The keyword rule is on only when at least one block word is present;
                            // the video limit is copied either way.
                            keywordRule.enabled = blockWords != null && blockWords.size() > 0;

                            String words = blockWords != null ? blockWords.toString()
                                    : StringCipher.decrypt("");
                            AdRuleManager ruleManager = AdRuleManager.getInstance();
                            String tag = StringCipher.decrypt("");
                            StringBuilder message = new StringBuilder()
                                    .append(StringCipher.decrypt(""))
                                    .append(videoLimit)
                                    .append(StringCipher.decrypt("")).append(words)
                                    .append(StringCipher.decrypt(""));
                            if (!keywordRule.enabled) {
                                state = "";
                            }
                            ruleManager.log(tag,
                                    message.append(StringCipher.decrypt(state)).append(StringCipher.decrypt(""))
                                            .toString());
                        }
                    }
                }
            }

            @Override
            public void onFail(String errorMessage) {
                // On failure the stored config is applied instead, which may be null, and
                // lastSyncTime 0 marks a failed attempt as opposed to -1 for none.
                loading.set(false);
                // 失败后使用缓存配置
                AdConfigResponse cached = AdConfigStore.getCachedConfig();
                applyConfigTo(AdConfigManager.this, cached);
                lastSyncTime = 0L;
            }
        };
        GlobalConfigService service = repository.service;
        // The success listener is handed this method reference so onSuccess receives the response
        // object.
        Response.Listener listener = (Response.Listener<AdConfigResponse>) callback::onSuccess;
        GlobalConfigErrorListener errorListener = new GlobalConfigErrorListener(callback);
        Objects.requireNonNull(service);
        String path = StringCipher.decrypt("");
        String url = CommonUtils.buildUrl(CommonUtils.getHost(), service.getServiceName(), path);
        // The request carries the operation count, narrowed to int, and the group-package flag.
        GlobalConfigBeanPb.Req.Builder builder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) OperationCounter.getInstance().getCount())
                .setSupportGroupPackages(ProcessUtils.getInstance().isSupportGroupPackages());
        ProtoRequest.Builder request = ProtoRequest.builder(ProcessUtils.getApplication(),
                GlobalConfigBeanPb.Resp.getDefaultInstance());
        request.setMessage(builder.build());
        request.url = url;
        request.method = Request.Method.POST;
        request.successListener = new GlobalConfigResponseListener(listener);
        request.errorListener = errorListener;
        // One retry with a 10 s timeout, shorter than the position fetch.
        request.retryPolicy = new DefaultRetryPolicy(10000, 1, 1.0F);
        request.build().request();
    }

    /**
     * Loads the bundled map that resolvePosition falls back to while no overrides exist.
     */
    public void initPositions() {
        loadAssetPositions();
    }

    /**
     * Copies a server config into the fields and shared stores, then posts AdConfigUpdateEvent,
     * also when config is null.
     */
    public final void applyConfig(AdConfigResponse config) {
        if (config != null) {
            excludedIds = config.excludedIds;
            // A null maxItems falls back to 100.
            maxItems = config.maxItems != null ? config.maxItems : 100;

            if (config.settings != null) {
                AdConfigResponse.ConfigSettings openSettings = config.settings;
                allowedProductIds = openSettings.allowedProductIds;
                autoRefresh = openSettings.autoRefresh;
            }

            // 转换金额和比率
            try {
                // A value that fails to convert leaves the previous amount or ratio in place.
                amount = new BigDecimal(config.amount);
            } catch (Exception ex) {
            }
            try {
                ratio = new BigDecimal(config.ratio);
            } catch (Exception ex) {
            }

            // When an encoded config is present it is re-encoded with ConfigCodec and stored, then
            // ConfigCache is emptied and reloaded and the position loader refreshed, in that
            // order.
            String encodedConfig = config.encodedConfig;
            cacheToken = config.cacheToken;

            // 存储编码后的配置
            if (!TextUtils.isEmpty(encodedConfig)) {
                if (!TextUtils.isEmpty(encodedConfig)) {
                    try {
                        MMKV mmkv = CommonUtils.getMmkv(AdConfigStore.MMKV_ID);
                        String encoded = ConfigCodec.encode(encodedConfig);
                        mmkv.encode(AdConfigStore.KEY_ENCODED_CONFIG, encoded);
                    } catch (Exception ex) {
                    }
                }
                ConfigCache cache = ConfigCache.instance;
                if (cache != null) {
                    cache.entries.clear();
                }
                ConfigCache.reload();
                // Reload errors are swallowed so the product and group steps below still run.
                try {
                    AdPositionLoader.getInstance().reload();
                    clearCachedConfig();
                } catch (Exception ex) {
                }
            }

            // 处理产品配置
            List<AdConfigResponse.AdProduct> products = config.products;
            // Products are added by id; a repeated id keeps the later entry.
            if (products != null && !products.isEmpty()) {
                for (AdConfigResponse.AdProduct p : config.products) {
                    itemsById.put(p.id, p);
                }
            }

            // 处理广告组配置
            StringCipher.decrypt("");
            // Groups are rebuilt from scratch on each call, keyed by group name with each inner
            // map keyed by position key; a later duplicate key wins.
            PositionGroupStore.groups.clear();
            List<AdConfigResponse.PositionGroup> groups = config.groups;
            if (groups != null) {
                for (AdConfigResponse.PositionGroup group : groups) {
                    HashMap<String, AdConfigResponse.PositionItem> groupPositions = new HashMap<>();
                    for (AdConfigResponse.PositionItem pos : group.positions) {
                        groupPositions.put(pos.key, pos);
                    }
                    StringCipher.decrypt("");
                    PositionGroupStore.groups.put(group.name, groupPositions);
                }
            }

            // Copied from the config unconditionally.
            retryCount = config.retryCount;
        } else {
            // 异常情况设置默认值
            excludedIds = new ArrayList<>();
            // A null config resets the exclusion list and item cap but leaves every other field at
            // its previous value.
            maxItems = 100;
        }

        // Subscribers get the same object that was applied, including null.
        EventDispatcher.getDefault().post(new AdConfigUpdateEvent(config));
    }

    /**
     * Releases the requesting flag so another strategy fetch can start, and sets lastStrategyTime
     * to 0 to mark the failure.
     */
    private void onLoadError(VolleyError error) {
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        error.getMessage();
        requesting.set(false);
        lastStrategyTime = 0L;
    }

    public void fetchAutoStrategy() {
        // compareAndSet lets only one strategy request run at a time; overlapping calls return
        // without doing anything.
        if (requesting.compareAndSet(false, true)) {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            StrategyRepository repository = StrategyRepository.getInstance();
            // The handler receives this manager, so the strategy result can be applied back to it.
            StrategyResponseHandler handler = new StrategyResponseHandler(this);
            Response.ErrorListener listener = e -> onLoadError(e);
            StrategyService service = repository.service;
            StrategyResponseListener responseListener = new StrategyResponseListener(repository, handler);
            // The base URL is requested with true before the strategy path is built on it.
            String url = service.getStrategyUrl(service.getBaseUrl(true));
            AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder =
                    AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
            ProtoRequest.Builder request = ProtoRequest.builder(ProcessUtils.getApplication(),
                    AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance());
            request.setMessage(builder.build());
            request.url = url;
            request.method = Request.Method.POST;
            request.successListener = responseListener;
            request.errorListener = listener;
            request.build().request();
        }
    }

    /**
     * Within this class it is set by fetchAutoStrategy and reset only in onLoadError.
     */
    public final AtomicBoolean requesting = new AtomicBoolean(false);

    /**
     * Removes one entry from ConfigCache; applyConfig calls it right after reloading the position
     * loader.
     */
    public final void clearCachedConfig() {
        ConfigCache.getInstance().remove(StringCipher.decrypt(""));
    }

    public String getCacheToken() {
        return cacheToken;
    }
}
