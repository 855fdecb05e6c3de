package unnamed;

/** An ad listener that also hears why a video ad could not play. */
public interface VideoAdListener extends AdListener {
    void onVideoError(AdError error);
}
