/*
 * Holds the ad SDK's settings. A Builder gathers values through chained setters, and build() hands
 * the config a clone of itself, so later setter calls on that builder do not reach the config.
 * Most getters read straight from that private copy, while a few values are fixed constants of the
 * class. Extra values go into a separate map that is locked on itself for each write and read.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The settings of the app's ad SDK, made by its {@link Builder}. */
public final class SdkConfig {

    /** Told once the SDK is ready in this process. */
    public interface Callback {
        void onReady();
    }

    /**
     * The builder copy this config reads; toBuilder clones it again, but setCallback writes into
     * it directly.
     */
    private final Builder values;
    /**
     * Guarded by synchronizing on the map itself, as putExtra and load both do.
     */
    private final Map<String, String[]> extras = new HashMap<>();
    // Values that the app's builder leaves as they are
    public String configUrl;
    public int priority;
    private final boolean preload = false;
    private final boolean reportEnabled = true;
    private final boolean overseas = false;
    private final int adType = 0;
    private String nativeId;
    private String splashId;
    private String interstitialId;
    private String rewardId;
    private String rewardBackupId;

    SdkConfig(Builder values) {
        this.values = values;
        // An empty host gives a null configUrl; a null host would throw a NullPointerException
        // here, since isEmpty is called on it.
        configUrl = values.host.isEmpty() ? null : CommonUtils.buildUrl(CommonUtils.getHost(), values.host, values.path);
    }

    public Builder toBuilder() {
        // The clone is shallow: objects such as the formatter, interceptor and host list are
        // shared with this config, not copied.
        return values.copy();
    }

    public boolean isDebug() {
        return values.debug;
    }

    public boolean isPreload() {
        return preload;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public boolean isOverseas() {
        return overseas;
    }

    public int getAdType() {
        return adType;
    }

    public int getNetwork() {
        return values.network;
    }

    public String getAppId() {
        return values.appId;
    }

    /** The device-id service's key. */
    public String getToken() {
        return values.key;
    }

    public String getChannel() {
        return values.channel;
    }

    /** The channel a build has when none is given. */
    public String getDefaultChannel() {
        return Builder.DEFAULT_CHANNEL;
    }

    public String getDeviceId() {
        return values.deviceId;
    }

    public String getSignKey() {
        return values.signKey;
    }

    public boolean isLogEnabled() {
        return values.logEnabled;
    }

    public Class<?> getLogClass() {
        return values.logClass;
    }

    public DefaultFormatter getFormatter() {
        return values.formatter;
    }

    public SdkInterceptor getInterceptor() {
        return values.interceptor;
    }

    public AdCallbackImpl getAdCallback() {
        return values.adCallback;
    }

    public Callback getCallback() {
        return values.callback;
    }

    public void setCallback(Callback callback) {
        // The new callback is seen by getCallback and by later toBuilder copies, but not by other
        // configs built from the same builder.
        values.callback = callback;
    }

    public String getNativeId() {
        return nativeId;
    }

    public String getSplashId() {
        return splashId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getRewardBackupId() {
        return rewardBackupId;
    }

    /** Keeps extra values of the SDK (ad unit ids, remote settings) under a key. */
    public void putExtra(String key, String... value) {
        synchronized (extras) {
            // Replaces any earlier values under the same key. If the caller passes an array
            // instead of separate values, that same array is stored, so later changes to it show
            // here.
            extras.put(key, value);
        }
    }

    /** The extra values as they are now. */
    public Map<String, String[]> load() {
        synchronized (extras) {
            // Only the map is new: the keys and value arrays are shared with the stored map.
            return new HashMap<>(extras);
        }
    }

    public static final class Builder implements Cloneable {
        static final String DEFAULT_CHANNEL = "default";

        public boolean debug;
        public String region;
        public int maxItems;
        public String signKey;
        public boolean testMode;
        public boolean autoStart;
        public DefaultFormatter formatter;
        public String protocol;
        public String tag;
        public String tagSuffix;
        public List<String> allowedHosts;
        public SdkInterceptor interceptor;
        int network;
        /**
         * key, host and path start as empty strings rather than null, so a builder that never
         * calls setHost yields a null configUrl instead of failing.
         */
        String key = "";
        String host = "";
        String path = "";
        String appId;
        String version;
        String deviceId;
        String slot;
        String appName;
        /**
         * A builder starts with the default channel; setChannel(null) replaces it with null rather
         * than falling back.
         */
        String channel = DEFAULT_CHANNEL;
        String brand;
        String source;
        Callback callback;
        Class<?> logClass;
        boolean enabled;
        boolean silent;
        boolean debugEnabled;
        boolean logEnabled;
        int code;
        AdCallbackImpl adCallback;

        public Builder setNetwork(int network) { this.network = network; return this; }
        public Builder setKey(String key) { this.key = key; return this; }
        public Builder setHost(String host) { this.host = host; return this; }
        public Builder setPath(String path) { this.path = path; return this; }
        public Builder setAppId(String appId) { this.appId = appId; return this; }
        public Builder setVersion(String version) { this.version = version; return this; }
        public Builder setDeviceId(String deviceId) { this.deviceId = deviceId; return this; }
        public Builder setSlot(String slot) { this.slot = slot; return this; }
        public Builder setAppName(String appName) { this.appName = appName; return this; }
        public Builder setChannel(String channel) { this.channel = channel; return this; }
        public Builder setBrand(String brand) { this.brand = brand; return this; }
        public Builder setCallback(Callback callback) { this.callback = callback; return this; }
        public Builder setLogClass(Class<?> logClass) { this.logClass = logClass; return this; }
        public Builder setEnabled(boolean enabled) { this.enabled = enabled; return this; }
        public Builder setCode(int code) { this.code = code; return this; }
        public Builder setAdCallback(AdCallbackImpl adCallback) { this.adCallback = adCallback; return this; }
        public Builder setSilent(boolean silent) { this.silent = silent; return this; }
        public Builder setDebugEnabled(boolean debugEnabled) { this.debugEnabled = debugEnabled; return this; }
        public Builder setLogEnabled(boolean logEnabled) { this.logEnabled = logEnabled; return this; }
        public Builder setSource(String source) { this.source = source; return this; }

        /**
         * Builder implements Cloneable, so clone cannot throw here; the catch only meets the
         * checked exception. The copy is field by field, sharing referenced objects.
         */
        Builder copy() {
            try {
                return (Builder) clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public SdkConfig build() {
            // Cloning at build time keeps the built config apart from later edits to this builder.
            return new SdkConfig(copy());
        }
    }
}
