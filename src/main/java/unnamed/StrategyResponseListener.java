/*
 * Handles a successful strategy reply: the reply's content is stored first, then the handler notes
 * the arrival time and clears the flag that marks a request in progress.
 */
package unnamed;

import com.android.volley.Response;
import com.cyridor.yun.component.beans.pb.AdAutoStrategyFileProto;

/** Keeps the strategy the server answered, then hands it to the handler. */
public class StrategyResponseListener
        implements Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> {
    private final StrategyRepository repository;
    private final StrategyResponseHandler handler;

    public StrategyResponseListener(StrategyRepository repository, StrategyResponseHandler handler) {
        this.repository = repository;
        this.handler = handler;
    }

    @Override
    public void onResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        // The content is saved even when it is empty; only the handler skips empty content.
        repository.save(response);
        handler.handle(response);
    }
}
