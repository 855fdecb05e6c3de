/*
 * Adapts a Volley failure to the callback: onFail gets the error's string form, or "null" when the
 * error is null.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Tells the callback that the global config request failed. */
public class GlobalConfigErrorListener implements Response.ErrorListener {
    private final RequestCallback callback;

    public GlobalConfigErrorListener(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onFail(String.valueOf(error));
    }
}
