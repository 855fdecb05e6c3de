package unnamed;

/** Takes the result of the device-id service: the id found becomes the SDK's cached token. */
public final class AdCallbackImpl {
    public static final AdCallbackImpl instance = new AdCallbackImpl();

    public void onResult(boolean success, String id) {
        if (success && id != null && !id.isEmpty()) {
            ProcessUtils.setCachedToken(id);
        } else {
            EventLog.log("device id", "none");
        }
    }
}
