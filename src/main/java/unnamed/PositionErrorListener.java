/*
 * Passes a Volley request failure to the RequestCallback, using the error's string form (or
 * "null") as the failure message.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Tells the callback that the position request failed. */
public class PositionErrorListener implements Response.ErrorListener {
    private final RequestCallback callback;

    public PositionErrorListener(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onFail(String.valueOf(error));
    }
}
