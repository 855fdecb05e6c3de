package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

/** The device's network state, the app's context and the ad's result tracking. */
public final class NetworkUtils {
    /** {@link #getNetworkType()} when there is no network. */
    public static final int TYPE_NONE = -1;

    private NetworkUtils() {}

    public static Context getAppContext() {
        return AppContext.get();
    }

    public static Context getContext() {
        return AppContext.get();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isConnected(getAppContext());
    }

    /** The type of the connected network ({@link ConnectivityManager#TYPE_WIFI}, …), or {@link #TYPE_NONE}. */
    public static int getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected() ? info.getType() : TYPE_NONE;
    }

    /** Whether a network of this type lets ads load. */
    public static boolean compareNetwork(int type) {
        return type != TYPE_NONE;
    }

    public static boolean isDebugEnabled() {
        return (getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Tracks the ad's result: the time since {@code eventTime}, whether a network (not the house) gave it, the retries. */
    public static void trackResult(AdData adData, long eventTime, boolean fromNetwork, int retry) {
        TrackingEvent event = AdManager.createEvent("ad_result");
        AdManager.attachAdData(event, adData);
        event.putDuration("duration", AdManager.elapsedSince(eventTime, SystemClock.elapsedRealtime()));
        event.putInt("from_network", fromNetwork ? 1 : 0);
        event.putInt("retry", retry);
        event.send();
    }
}
