package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** An {@link AdLoadChain}'s bookkeeping: its dispatched loaders, their answers and time limits, and cancelling. */
public class ChainState extends ChainStore {
    public final AdLoadChain chain;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final List<LoaderNode> nodes = new CopyOnWriteArrayList<>();
    public final List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ChainState(AdLoadChain chain) {
        this.chain = chain;
    }

    public LoaderNode nodeOf(AdLoader loader) {
        for (LoaderNode node : nodes) {
            if (node.loader == loader) {
                return node;
            }
        }
        return null;
    }

    /** Gives the loader the chain's time limit: past it, the chain stops waiting for it. */
    public void watch(LoaderNode node) {
        Runnable task = () -> {
            if (!node.loader.loadFinished) {
                node.loader.timedOut = true;
                node.loader.ignoreResult = true;
                chain.checkFinished();
            }
        };
        pendingTasks.add(task);
        handler.postDelayed(task, chain.config.timeout);
    }

    public void beforeLoadResult(AdLoader loader, boolean loaded) {
        LoaderNode node = nodeOf(loader);
        if (node != null) {
            node.loaded = loaded;
            node.finishTime = SystemClock.elapsedRealtime();
        }
    }

    /** The loader has answered: it is no longer pending. */
    public void afterLoadResult(AdLoader loader, boolean loaded) {
        LoaderNode node = nodeOf(loader);
        List<LoaderNode> pending = chain.pendingLoaders;
        if (node != null && pending != null) {
            pending.remove(node);
        }
        Logger.log(ReportBuilder.create(sourceName).append(' ').append(loader.sourceType).append(' ').append(loaded).toString());
    }

    /** Logs what the chain knows of a loader. */
    public void inspectLoader(AdLoader loader) {
        LoaderNode node = nodeOf(loader);
        Logger.log(ReportBuilder.create(loader.sourceType).append(' ').append(loader.priority)
                .append(' ').append(node != null && node.loaded).toString());
    }

    /** Loaded by this round and not cancelled. */
    public boolean isReady(AdLoader loader) {
        return !cancelled.get() && loader.isReady();
    }

    public void reset() {
        cancelled.set(false);
        nodes.clear();
        pendingTasks.clear();
        handler.removeCallbacksAndMessages(null);
    }
}
