/*
 * Forwards a loader's success or failure to the chain it was built with.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/** Passes a dispatched loader's answer to its chain. */
public class ChainCallback {
    public final AdLoadChain chain;

    public ChainCallback(AdLoadChain chain) {
        this.chain = chain;
    }

    public void onLoadSucceeded(AbstractAdLoader loader) {
        // The cast throws ClassCastException if the loader is not an AdLoader.
        chain.onAdLoaded((AdLoader) loader);
    }

    public void onLoadFailed(AbstractAdLoader loader) {
        chain.onAdFailed((AdLoader) loader);
    }
}
