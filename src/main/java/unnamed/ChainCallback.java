package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/** Passes a dispatched loader's answer to its chain. */
public class ChainCallback {
    public final AdLoadChain chain;

    public ChainCallback(AdLoadChain chain) {
        this.chain = chain;
    }

    public void onLoadSucceeded(AdLoader2 loader) {
        chain.onAdLoaded((AdLoader) loader);
    }

    public void onLoadFailed(AdLoader2 loader) {
        chain.onAdFailed((AdLoader) loader);
    }
}
