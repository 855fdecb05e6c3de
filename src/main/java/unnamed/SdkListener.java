package unnamed;

/** Passes the SDK's ready call on to the app's callback once, however often the set-up runs. */
public final class SdkListener implements SdkConfig.Callback {
    private final SdkConfig.Callback callback;
    private boolean told;

    public SdkListener(SdkConfig.Callback callback) {
        this.callback = callback;
    }

    @Override
    public synchronized void onReady() {
        if (told) {
            return;
        }
        told = true;
        if (callback != null) {
            callback.onReady();
        }
    }
}
