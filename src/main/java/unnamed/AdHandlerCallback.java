package unnamed;

/**
 * A handler's callback: keeps whether its last load succeeded and whether the ad showed.
 * A page overrides what it wants to act on.
 */
public class AdHandlerCallback {
    public boolean loaded;
    public boolean shown;

    public void onLoaded() {
        loaded = true;
    }

    public void onFailed(String msg) {
        loaded = false;
    }

    public void onShow() {
        shown = true;
    }
}
