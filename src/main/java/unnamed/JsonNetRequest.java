package unnamed;

import android.content.Context;

import com.android.volley.toolbox.JsonObjectRequest;

/** A JSON request sent through the app's volley queue; the answer reaches its listener on the main thread. */
public class JsonNetRequest extends NetRequest {
    public final NetRequest.Builder builder;

    JsonNetRequest(NetRequest.Builder builder) {
        super(builder.url);
        this.builder = builder;
    }

    public static NetRequest.Builder newBuilder(Context context) {
        return new NetRequest.Builder(context);
    }

    public void send() {
        JsonObjectRequest request = new JsonObjectRequest(builder.method, url, builder.body, builder.listener,
                builder.errorListener);
        if (builder.retryPolicy != null) {
            request.setRetryPolicy(builder.retryPolicy);
        }
        request.setShouldCache(false);
        ReportService.getInstance().queue.add(request);
    }
}
