package unnamed;

import com.telravik.tool.network.response.IResponse;

/** The launch request: tells the app server how the app was launched; the answer goes to the caller's response. */
public final class LaunchRequests {
    private LaunchRequests() {
    }

    public static void submit(boolean flag, String value, boolean secondFlag, IResponse<Object> response) {
        ReportService.getInstance();
        RequestFactory.newParamRequest(RequestFactory.buildUrl(StringDecoder.decode("")))
                .put(StringDecoder.decode(""), String.valueOf(flag))
                .put(StringDecoder.decode(""), value)
                .put(StringDecoder.decode(""), String.valueOf(secondFlag))
                .execute(response);
    }
}
