/*
 * Base of the app's Volley requests. A subclass Builder gathers the method, URL, body, listeners
 * and an optional retry policy, and build creates the request. request() then puts it on a queue
 * shared by every request. Successful results go to the builder's success listener and errors go
 * to its error listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import org.json.JSONObject;

/** A volley request of the app, made by its builder and sent on the app's request queue by {@link #request()}. */
public abstract class BaseRequest<T> extends Request<T> {
    private static RequestQueue queue;

    protected final JSONObject body;
    private final Context context;
    private final Response.Listener<T> listener;

    protected BaseRequest(Builder builder) {
        super(builder.method, builder.url, builder.errorListener);
        context = builder.context;
        body = builder.body;
        listener = builder.successListener;
        // Without a policy, Volley's default retry stays in place.
        if (builder.retryPolicy != null) {
            setRetryPolicy(builder.retryPolicy);
        }
        // Caching is off so that each send reaches the server instead of returning a stored
        // answer.
        setShouldCache(false);
    }

    @Override
    protected void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    public void request() {
        getQueue(context).add(this);
    }

    private static synchronized RequestQueue getQueue(Context context) {
        // The queue is taken from ReportService once and kept for every later request.
        if (queue == null) {
            queue = ReportService.getInstance().queue;
        }
        return queue;
    }

    public abstract static class Builder {
        public final Context context;
        public String url;
        public JSONObject body;
        public Response.Listener successListener;
        public Response.ErrorListener errorListener;
        public int method;
        public RetryPolicy retryPolicy;

        protected Builder(Context context) {
            this.context = context;
        }

        public abstract BaseRequest<?> build();
    }
}
