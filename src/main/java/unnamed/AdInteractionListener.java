package unnamed;

/** Hears what happens to a shown interstitial video. */
public interface AdInteractionListener {
    void onShow();

    void onShowError(int code, String msg);

    void onAdClicked();

    void onAdClosed();

    void onVideoStart();

    void onSkipped();

    void onVideoComplete();

    void onPlayError(int code, String errorMsg);
}
