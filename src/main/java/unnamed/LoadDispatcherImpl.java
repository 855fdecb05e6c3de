/*
 * Starts every loader of an ad load chain together. prepare stores the source name and request id,
 * which only appear in the log line, so it belongs before dispatch. dispatch hands each loader the
 * callback, records a LoaderNode both in the chain state and in a pending list stored on the
 * chain, then has the state watch each node before its loader loads.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Dispatches every loader of a chain at once, each watched for the chain's time limit. */
public class LoadDispatcherImpl implements LoadDispatcher {
    public final AdLoadChain chain;
    public String sourceName;
    public String requestId;

    public LoadDispatcherImpl(AdLoadChain chain) {
        this.chain = chain;
    }

    public void prepare(String sourceName, String requestId) {
        this.sourceName = sourceName;
        this.requestId = requestId;
    }

    @Override
    public void dispatch(ChainCallback callback) {
        // The chain's state has to be a ChainState, or this cast throws.
        ChainState state = (ChainState) chain.state;
        List<LoaderNode> pending = new CopyOnWriteArrayList<>();
        for (AdLoader loader : chain.config.loaders) {
            loader.callback = callback;
            LoaderNode node = new LoaderNode(loader);
            state.nodes.add(node);
            pending.add(node);
        }
        chain.pendingLoaders = pending;
        Logger.log(ReportBuilder.create(sourceName).append(' ').append(requestId).append(' ').append(pending.size()).toString());
        // With no loaders there is no answer to come, so the chain is checked for being finished
        // at once.
        if (pending.isEmpty()) {
            chain.checkFinished();
            return;
        }
        // The loop walks a snapshot, so a node taken out of the pending list while earlier loaders
        // run still gets started.
        for (LoaderNode node : new ArrayList<>(pending)) {
            state.watch(node);
            node.loader.load();
        }
    }
}
