package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Passes a failed request to the adapter with its status code (-1 without an answer). */
public class ErrorListenerImpl implements Response.ErrorListener {
    public final ResponseAdapter adapter;

    public ErrorListenerImpl(ResponseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        int code = error.networkResponse != null ? error.networkResponse.statusCode : -1;
        adapter.onFailure(code, error.getMessage());
    }
}
