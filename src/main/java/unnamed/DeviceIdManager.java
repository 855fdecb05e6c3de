/*
 * Queries the device id on a worker thread, saves it under the key device_id in the private
 * preferences of the same name, then reports the result to the ad callback.
 */
package unnamed;

import android.content.Context;

import cn.shuzilm.core.Main;

/** Asks the device-id service for this device's id (on a worker) and keeps it. */
public final class DeviceIdManager {
    static final String PREFS = "device_id";
    private static final DeviceIdManager INSTANCE = new DeviceIdManager();

    public Context context;

    private DeviceIdManager() {
    }

    public static DeviceIdManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        // The context must be set before start; it is read here, so the worker uses the value from
        // call time.
        Context appContext = context;
        ThreadUtil.execute(() -> {
            String id = Main.getQueryID(appContext, ProcessUtils.getChannel(), null);
            if (id != null) {
                appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(PREFS, id).apply();
            }
            // When the query returns null, this reports false with a null id and nothing is saved.
            AdCallbackImpl.instance.onResult(id != null, id);
        });
    }
}
