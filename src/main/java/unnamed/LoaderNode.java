package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/** A loader dispatched by a chain, with its answer: loaded or not, and when. */
public class LoaderNode {
    public final AdLoader loader;
    public boolean loaded;
    public long finishTime;

    public LoaderNode(AdLoader loader) {
        this.loader = loader;
    }
}
