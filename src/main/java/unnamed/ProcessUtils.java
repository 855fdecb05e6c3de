package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** The state of the app's SDK in this process: its application, config, process name and set-up steps. */
public final class ProcessUtils {
    private static final ProcessUtils INSTANCE = new ProcessUtils();

    public static Application application;
    public static SdkConfig config;
    /** The full set-up is done. */
    public static boolean initialized;
    /** The quick set-up has bootstrapped the SDK and the full one is still to come. */
    public static boolean pending;
    /** An address handed to the SDK before it was set up, opened once it is. */
    public static String pendingUrl;

    private static String processName;
    private static String cachedToken;
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static Application tracked;

    /** Whether the ad config may hand out position groups. */
    public boolean supportGroupPackages;

    private ProcessUtils() {
    }

    public static ProcessUtils getInstance() {
        return INSTANCE;
    }

    public boolean isSupportGroupPackages() {
        return supportGroupPackages;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static SdkConfig getConfig() {
        return config;
    }

    public static void setProcessName(String name) {
        processName = name;
    }

    /** Whether this is the app's main process (its name is the package name). */
    public static boolean isMainProcess() {
        if (application == null) {
            return false;
        }
        if (processName == null) {
            processName = ProcessNameReader.get(application);
        }
        return application.getPackageName().equals(processName);
    }

    /** Whether the SDK's work (ads, reports) may run in the process of this context: only the main one may. */
    public static boolean isProcessAllowed(Context context) {
        return context != null && isMainProcess();
    }

    public static boolean isDebug() {
        return config != null && config.isDebug();
    }

    public static String getChannel() {
        return config == null ? SdkConfig.Builder.DEFAULT_CHANNEL : config.getChannel();
    }

    public static String getSignKey() {
        return config == null ? null : config.getSignKey();
    }

    /** The hash of the device id that the config carries (see {@link DeviceUtils#getHash}). */
    public static String getHash(Context context) {
        return DeviceUtils.md5(config == null ? DeviceIds.get(context) : config.getDeviceId());
    }

    public static void setCachedToken(String token) {
        cachedToken = token;
    }

    /** Starts following the app's activities, so that the SDK knows the one in front. */
    public static void bootstrap() {
        if (application == null || tracked == application) {
            return;
        }
        tracked = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity.get() == activity) {
                    currentActivity = new WeakReference<>(null);
                }
            }
        });
    }

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /** The SDK is ready in this process: its callback is told. */
    public static void markReady() {
        if (config != null && config.getCallback() != null) {
            config.getCallback().onReady();
        }
    }

    /** Opens an address handed to the SDK before it was set up, in the activity in front. */
    public static void handlePendingUrl(String url) {
        Activity activity = getCurrentActivity();
        Context context = activity != null ? activity : application;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            EventLog.log("pending url", String.valueOf(e));
        }
    }
}
