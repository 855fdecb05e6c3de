/*
 * One shared, stateless instance logs each failure under the "report" tag; String.valueOf turns a
 * null error into "null".
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Logs a JSON report that failed. */
public final class ErrorHandler implements Response.ErrorListener {
    public static final ErrorHandler instance = new ErrorHandler();

    @Override
    public void onErrorResponse(VolleyError error) {
        EventLog.log("report", String.valueOf(error));
    }
}
