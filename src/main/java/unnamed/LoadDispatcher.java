package unnamed;

/** Starts a chain's loaders; their answers go to the callback. */
public interface LoadDispatcher {
    void dispatch(ChainCallback callback);
}
