/*
 * Tracks connectivity and hashes the device's id. initNetwork registers one process-wide
 * default-network callback that flushes the RetryQueue each time a network becomes available. The
 * Wi-Fi and mobile checks ask the active network's capabilities for a transport. getHash feeds the
 * id from DeviceIds through md5.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The device's state: its network and its id's hash. */
public final class DeviceUtils {
    /** The ad formats an ad's config names. */
    public static final int BANNER = 1;
    public static final int INTERSTITIAL = 2;
    public static final int REWARDED = 3;
    public static final int NATIVE = 4;
    public static final int VIDEO = 5;

    /**
     * Set once by initNetwork and never cleared; being non-null is what makes later initNetwork
     * calls return without registering again.
     */
    private static ConnectivityManager.NetworkCallback networkCallback;

    private DeviceUtils() {
    }

    /** Follows the network: when one comes up, the requests kept for want of it are sent again. */
    public static synchronized void initNetwork(Context context) {
        // Repeated calls are harmless, because the synchronized method and this null check keep a
        // single callback registered.
        if (context == null || networkCallback != null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                RetryQueue.getInstance().flush();
            }
        };
        // The default-network callback follows whichever network the system uses by default, so
        // onAvailable also fires when that default changes, e.g. from mobile to Wi-Fi.
        manager.registerDefaultNetworkCallback(networkCallback);
    }

    public static boolean isWifiConnected(Context context) {
        return hasTransport(context, NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isMobileConnected(Context context) {
        return hasTransport(context, NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    private static boolean hasTransport(Context context, int transport) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(transport);
    }

    /** The hash of this device's own id. */
    public static String getHash(Context context) {
        return md5(DeviceIds.get(context));
    }

    /**
     * Returns the 16-byte MD5 of the UTF-8 text as 32 lowercase hex digits; String.valueOf hashes
     * a null text as the string "null".
     */
    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two digits and prints a negative byte as its unsigned
                // value, e.g. -1 gives "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this unchecked rethrow is not
            // expected in practice.
            throw new IllegalStateException(e);
        }
    }
}
