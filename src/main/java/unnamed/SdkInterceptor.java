package unnamed;

import android.util.Log;

/** Takes the SDK's records in the app's other processes: they go to logcat only, not to the main process's log file. */
public final class SdkInterceptor {
    public static final SdkInterceptor instance = new SdkInterceptor();

    public void intercept(String line) {
        Log.i("SdkInterceptor", line);
    }
}
