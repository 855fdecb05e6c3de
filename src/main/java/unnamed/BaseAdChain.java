package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * Loads the loaders of one position and keeps the loaded ones best first ({@link #firstLoader}, linked by
 * {@code nextLoader}). It has finished when every loader has answered or timed out; then {@link #onFinished}
 * gets the best loaded one (null when none loaded).
 */
public abstract class BaseAdChain {
    public final ChainConfig config;
    public boolean concurrentLoad;
    public final String adPosition;
    public final String requestId;
    public AdLoader firstLoader;
    public AdLoader successLoader;
    public boolean ended;

    public BaseAdChain(ChainConfig config) {
        this.config = config;
        this.adPosition = config.adPosition;
        this.requestId = config.requestId;
    }

    public abstract void start();

    public abstract void onPrepare();

    public abstract void onVisibilityChanged(boolean visible);

    public abstract void cancel();

    public abstract boolean isHigherPriority(AdLoader first, AdLoader second);

    public abstract boolean isLoaderUsable(AdLoader adLoader);

    public abstract boolean isLoaderReady(AdLoader adLoader);

    /** The chain's end: the best loaded loader, or null. */
    public abstract void onFinished(AdLoader successLoader);

    public void onAdLoaded(AdLoader adLoader) {
        if (isLoaderReady(adLoader)) {
            insertReady(adLoader);
        }
        checkFinished();
    }

    public void onAdFailed(AdLoader adLoader) {
        checkFinished();
    }

    /** Puts a loaded loader in its place among the loaded ones, best first. */
    private void insertReady(AdLoader adLoader) {
        if (firstLoader == null || isHigherPriority(adLoader, firstLoader)) {
            AdShowHelper.attachNextLoader(adLoader, firstLoader, null);
            firstLoader = adLoader;
        } else {
            AdLoader previous = firstLoader;
            while (previous.nextLoader != null && isHigherPriority(previous.nextLoader, adLoader)) {
                previous = previous.nextLoader;
            }
            AdShowHelper.attachNextLoader(adLoader, previous.nextLoader, null);
            AdShowHelper.attachNextLoader(previous, previous.nextLoader, adLoader);
        }
        successLoader = firstLoader;
    }

    public boolean isFinished() {
        for (AdLoader loader : config.loaders) {
            if (!isLoaderUsable(loader)) {
                return false;
            }
        }
        return true;
    }

    /** Ends the chain once, when it has finished. */
    public void checkFinished() {
        if (!ended && isFinished()) {
            ended = true;
            notifyFinished();
        }
    }

    public void notifyFinished() {
        onFinished(successLoader);
    }

    /** Forgets the last round's loaded ads, for a new round. */
    public void reset() {
        for (AdLoader loader : config.loaders) {
            loader.release();
        }
        ended = false;
        firstLoader = null;
        successLoader = null;
    }

    /** Releases every loader and leaves the chain empty. */
    public void clearChain() {
        for (AdLoader loader : config.loaders) {
            loader.release();
        }
        config.loaders.clear();
        firstLoader = null;
        successLoader = null;
    }
}
