package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NoCache;

/** A JSON request sent through the app's volley queue; the answer reaches its listener on the main thread. */
public class JsonNetRequest extends NetRequest {
    private static RequestQueue queue;

    public final NetRequest.Builder builder;

    JsonNetRequest(NetRequest.Builder builder) {
        super(builder.url);
        this.builder = builder;
    }

    public static NetRequest.Builder newBuilder(Context context) {
        return new NetRequest.Builder(context);
    }

    /** The app's queue: answers are not cached, each request reaches the server. */
    private static synchronized RequestQueue queue() {
        if (queue == null) {
            queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }

    public void send() {
        JsonObjectRequest request = new JsonObjectRequest(builder.method, url, builder.body, builder.listener,
                builder.errorListener);
        if (builder.retryPolicy != null) {
            request.setRetryPolicy(builder.retryPolicy);
        }
        request.setShouldCache(false);
        queue().add(request);
    }
}
