package unnamed;

/** A manager's failed load: the caller gets the code and message. */
public class AdLoadFailHandler {
    public final AdLoadCallback callback;

    public AdLoadFailHandler(AdLoadCallback callback) {
        this.callback = callback;
    }

    public void onFail(int code, String msg) {
        if (callback != null) {
            callback.onFail(code, msg);
        }
    }
}
