/*
 * Drives one ad-loading chain with its loaders running concurrently, and keeps each run's
 * bookkeeping in a ChainState that every override casts state to. start clears the previous run's
 * queued tasks, copies the request id, source name and position into that state, and prepares the
 * dispatcher. It then stops, ends at once when isReady, or hands a DispatchTask to TaskRunner.
 * Load results pass through the state both before and after the base class handles them, and
 * reset, cancel and clearChain keep the state in step with the base chain.
 */
package unnamed;

import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class AdLoadChain extends BaseAdChain {
    /**
     * Built as a ChainState in the constructor; the casts in the methods below rely on that.
     */
    public final ChainStore state;
    /**
     * Loaders still waiting. While this is non-empty, isFinished reports false unless the base
     * chain has already finished, and reset sets it back to null.
     */
    public List<LoaderNode> pendingLoaders;
    public String placementId;
    /**
     * Must be a LoadDispatcherImpl, because start casts it to call prepare.
     */
    public LoadDispatcher dispatcher;

    public AdLoadChain(ChainConfig config) {
        super(config);
        this.concurrentLoad = true;
        this.state = new ChainState(this);
    }

    public boolean shouldSkipLoad() {
        return false;
    }

    public abstract boolean isReady();

    public abstract boolean isCacheEnabled();

    public abstract String getSourceName();

    @Override
    public void onPrepare() {
    }

    public void onChainEnd() {
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void onAdLoaded(AdLoader adLoader) {
        // The state hears of the result both before and after the base class handles it, so it
        // sees the chain as it was and as it became.
        ChainState chainState = (ChainState) this.state;
        chainState.beforeLoadResult(adLoader, true);
        super.onAdLoaded(adLoader);
        chainState.afterLoadResult(adLoader, true);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdFailed(AdLoader adLoader) {
        ChainState chainState = (ChainState) this.state;
        chainState.beforeLoadResult(adLoader, false);
        super.onAdFailed(adLoader);
        chainState.afterLoadResult(adLoader, false);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void cancel() {
        ((ChainState) this.state).cancelled.set(true);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean isHigherPriority(AdLoader first, AdLoader second) {
        ChainState chainState = (ChainState) this.state;
        // A higher number ranks higher: priorities 5 and 3 give true, and 3 and 5 give false.
        int priority = first.priority;
        int secondPriority = second.priority;
        boolean higher = false;
        if (priority == secondPriority) {
            // equal priority: the loader found later in the node list ranks higher
            int index = 0;
            int firstIndex = 0;
            int secondIndex = 0;
            for (LoaderNode node : chainState.nodes) {
                index++;
                AdLoader loader = node.loader;
                if (loader == first) {
                    firstIndex = index;
                } else if (loader == second) {
                    secondIndex = index;
                }
                // Stop scanning once both loaders are found. An absent loader keeps index 0, so
                // with nodes A then B, comparing B to A gives 2 > 1 and true, while two absent
                // loaders give 0 > 0 and false.
                if (firstIndex > 0 && secondIndex > 0) {
                    break;
                }
            }
            if (firstIndex > secondIndex) {
                higher = true;
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return higher;
        }
        if (priority > secondPriority) {
            higher = true;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return higher;
    }


    @Override
    public void clearChain() {
        // The loader dump only runs when logging is on; the base clearChain below runs either way.
        if (LogConfig.isEnabled()) {
            getSourceName();
            Logger.log("");
            // Walks the linked loader list from firstLoader through nextLoader and lets the state
            // inspect each one.
            for (AdLoader loader = this.firstLoader; loader != null; loader = loader.nextLoader) {
                ((ChainState) this.state).inspectLoader(loader);
                getSourceName();
                Logger.log("");
                Logger.log("");
                Logger.log("");
            }
            if (this.successLoader != null) {
                getSourceName();
                Logger.log("");
                String positionId = this.successLoader.positionId;
                Logger.log("");
                int priority = this.successLoader.priority;
                Logger.log("");
                this.successLoader.getAdInfo();
                Logger.log("");
            }
            getSourceName();
            Logger.log("");
        }
        super.clearChain();
    }

    @Override
    public void reset() {
        super.reset();
        ((ChainState) this.state).reset();
        this.pendingLoaders = null;
    }

    @Override
    public boolean isFinished() {
        if (super.isFinished()) {
            return true;
        }
        List<LoaderNode> list = this.pendingLoaders;
        // A null or empty pending list counts as finished.
        if (list != null && list.size() != 0) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isLoaderUsable(AdLoader adLoader) {
        // A loader counts once it has finished loading or has timed out, whether or not it
        // succeeded.
        return adLoader.loadFinished || adLoader.isTimedOut();
    }

    @Override
    public boolean isLoaderReady(AdLoader adLoader) {
        return ((ChainState) this.state).isReady(adLoader);
    }

    @Override
    public void start() {
        Logger.log("");
        Logger.log("");
        ChainState chainState = (ChainState) this.state;
        // Drop the tasks and handler messages left from an earlier run so that stale callbacks
        // cannot act on this one.
        chainState.pendingTasks.clear();
        chainState.handler.removeCallbacksAndMessages(null);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        String sourceName = getSourceName();
        chainState.requestId = this.requestId;
        chainState.sourceName = sourceName;
        chainState.adPosition = this.adPosition;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        ((LoadDispatcherImpl) this.dispatcher).prepare(getSourceName(), this.requestId);
        // A skipped load returns without calling notifyFinished, unlike the isReady case below.
        if (shouldSkipLoad()) {
            return;
        }
        // When the chain is already ready, it ends and notifies at once without dispatching.
        if (isReady()) {
            Logger.log("");
            onChainEnd();
            notifyFinished();
            return;
        }
        // ChainCallback reports the dispatch outcome back to this chain.
        ChainCallback callback = new ChainCallback(this);
        TaskRunner.run(new DispatchTask(this.dispatcher, callback));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
