package unnamed;

import android.os.SystemClock;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

/**
 * The SDK's chain for one handler: loads all of the position's loaders at once and tells the handler how the
 * round ended, unless it was cancelled (a cancelled round only frees the handler for its next load). Loaded ads are
 * kept for the config's cache time.
 */
public class XYAdChain extends AdLoadChain {
    public final XYAdHandler handler;
    public long endTime;

    public XYAdChain(ChainConfig config, XYAdHandler handler) {
        super(config);
        this.handler = handler;
        this.placementId = config.adPosition;
        this.dispatcher = new LoadDispatcherImpl(this);
    }

    /** A loaded ad that is still fresh. */
    @Override
    public boolean isReady() {
        return isCacheEnabled() && successLoader != null && isLoaderReady(successLoader)
                && SystemClock.elapsedRealtime() - endTime < config.cacheTime;
    }

    @Override
    public boolean isCacheEnabled() {
        return config.cacheTime > 0;
    }

    @Override
    public String getSourceName() {
        return config.sourceName;
    }

    @Override
    public void onFinished(AdLoader successLoader) {
        if (((ChainState) state).cancelled.get()) {
            handler.loading = false;
            return;
        }
        int rank = 1;
        for (AdLoader loader = firstLoader; loader != null; loader = loader.nextLoader) {
            loader.rank = rank++;
        }
        endTime = SystemClock.elapsedRealtime();
        handler.onChainFinished(successLoader);
    }
}
