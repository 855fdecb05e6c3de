/*
 * Builds a volley JSON-object request from a plain builder and adds it to the queue held by
 * ReportService. The method is GET unless the builder sets another, and the response cache is
 * turned off.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/** A request whose body and answer are JSON objects, sent through the {@link ReportService}'s queue. */
public class JsonRequest extends JsonObjectRequest {

    JsonRequest(Builder builder) {
        // Volley gets the builder's listeners and body here, so changing them on the builder after
        // build has no effect on this request.
        super(builder.method, builder.url, builder.body, builder.successListener, builder.errorListener);
        setShouldCache(false);
    }

    public static Builder builder(Context context) {
        // The context is not used, and each call gives a fresh builder.
        return new Builder();
    }

    public void send() {
        ReportService.getInstance().queue.add(this);
    }

    public static final class Builder {
        public String url;
        public JSONObject body;
        public int method = Request.Method.GET;
        public Response.Listener<JSONObject> successListener;
        public Response.ErrorListener errorListener;

        public Request<JSONObject> build() {
            return new JsonRequest(this);
        }
    }
}
