package unnamed;

/** The app's SDK callback: once the SDK is ready, sends again the requests that found no network before. */
public final class NetworkHook implements SdkConfig.Callback {
    public static final NetworkHook instance = new NetworkHook();

    @Override
    public void onReady() {
        SdkEventRecorder.record("sdk", "ready");
        if (ProcessUtils.getConfig().isReportEnabled()) {
            RetryQueue.getInstance().flush();
        }
    }
}
