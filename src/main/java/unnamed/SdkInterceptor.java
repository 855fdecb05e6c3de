package unnamed;

import android.util.Log;

/** Takes the SDK's records after its full set-up (initSdk with false): to logcat only, not to the log file. */
public final class SdkInterceptor {
    public static final SdkInterceptor instance = new SdkInterceptor();

    public void intercept(String line) {
        Log.i("SdkInterceptor", line);
    }
}
