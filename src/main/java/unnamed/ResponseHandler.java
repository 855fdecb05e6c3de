package unnamed;

import android.content.Context;

/** Sends the SDK's reports to the ad server. */
public interface ResponseHandler {
    void sendWithCallback(Context context, AdRequest request);
}
