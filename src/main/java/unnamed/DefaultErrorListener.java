/*
 * One shared Volley error listener that logs a failed request's error text; String.valueOf also
 * handles a null error.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Logs a failed report. */
public final class DefaultErrorListener implements Response.ErrorListener {
    public static final DefaultErrorListener INSTANCE = new DefaultErrorListener();

    private DefaultErrorListener() {}

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger.log(String.valueOf(error));
    }
}
