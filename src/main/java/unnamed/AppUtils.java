/*
 * Small context helpers: the application context of a given context or of the app, and a check for
 * a connected network.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The app's context and whether it can reach the network. */
public final class AppUtils {
    private AppUtils() {}

    public static Context getAppContext(Context context) {
        return context.getApplicationContext();
    }

    public static Context getDefault() {
        return AppContext.get();
    }

    /**
     * Returns false when there is no context, no connectivity service or no active network.
     * Otherwise it returns the active network's connected state.
     */
    public static boolean isAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
