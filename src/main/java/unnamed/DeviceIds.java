package unnamed;

import android.content.Context;
import android.provider.Settings;

/** The device's id: its Android id, or "" where the device has none. */
public final class DeviceIds {
    private DeviceIds() {
    }

    public static String get(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
