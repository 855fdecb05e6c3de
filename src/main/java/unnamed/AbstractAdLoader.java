package unnamed;

/** What every ad loader keeps of one load: its result, the chain's callback and the handler it loads for. */
public abstract class AbstractAdLoader {
    public AdResult result;
    /** Set when the chain has stopped waiting (timed out): a late result is then kept but not passed on. */
    public boolean ignoreResult;
    public ChainCallback callback;
    public com.cyridor.yun.major.adcore.core.XYAdHandler adHandler;
    public boolean loadFinished;

    public void finishLoading() {
        loadFinished = true;
    }
}
