/*
 * Wraps a dispatch call so it can be handed to an executor or handler; run passes the stored
 * callback to the dispatcher.
 */
package unnamed;

/** Runs a chain's dispatch. */
public class DispatchTask implements Runnable {
    public final LoadDispatcher dispatcher;
    public final ChainCallback callback;

    public DispatchTask(LoadDispatcher dispatcher, ChainCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void run() {
        dispatcher.dispatch(callback);
    }
}
