package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/** Takes the answer of a JSON report: kept by the {@link ReportService}. */
public final class SuccessHandler implements Response.Listener<JSONObject> {
    public static final SuccessHandler instance = new SuccessHandler();

    @Override
    public void onResponse(JSONObject response) {
        ReportService.getInstance().lastAnswer = response;
    }
}
