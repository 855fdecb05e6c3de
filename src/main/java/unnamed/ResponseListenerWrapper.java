package unnamed;

import com.android.volley.ParseError;
import com.android.volley.Response;

import org.json.JSONObject;

/** Reads the server's JSON as {@link ResponseData} for the listener; JSON it cannot read goes to the error listener. */
public class ResponseListenerWrapper implements Response.Listener<JSONObject> {
    public final Response.Listener<ResponseData> listener;
    public final Response.ErrorListener errorListener;

    public ResponseListenerWrapper(Response.Listener<ResponseData> listener, Response.ErrorListener errorListener) {
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void onResponse(JSONObject response) {
        ResponseData data;
        try {
            data = ResponseData.parse(response);
        } catch (RuntimeException e) {
            errorListener.onErrorResponse(new ParseError(e));
            return;
        }
        listener.onResponse(data);
    }
}
