package unnamed;

/**
 * A handler's callback: keeps how its last load went (loaded, or the failure's message) and whether the ad showed.
 * A page overrides what it wants to act on.
 */
public class AdLoadCallback2 {
    public boolean loaded;
    public String error;
    public boolean shown;

    public void onLoaded() {
        loaded = true;
        error = null;
    }

    public void onFailed(String msg) {
        loaded = false;
        error = msg;
    }

    public void onShow() {
        shown = true;
    }
}
