package unnamed;

import com.telravik.tool.network.response.IResponse;

import java.util.ArrayList;
import java.util.List;

/** Requests that got no answer (no network), kept to be sent again. */
public final class RetryQueue {
    private static final RetryQueue INSTANCE = new RetryQueue();

    public final List<Object[]> items = new ArrayList<>();

    private RetryQueue() {
    }

    public static RetryQueue getInstance() {
        return INSTANCE;
    }

    synchronized void add(RequestFactory.Request request, IResponse<?> response) {
        items.add(new Object[] {request, response});
    }

    /** Sends every kept request again (one that fails again for want of network comes back to the queue). */
    @SuppressWarnings("unchecked")
    public void flush() {
        List<Object[]> retries;
        synchronized (this) {
            retries = new ArrayList<>(items);
            items.clear();
        }
        for (Object[] item : retries) {
            ((RequestFactory.Request) item[0]).execute((IResponse<Object>) item[1]);
        }
    }
}
