package unnamed;

import android.content.Context;

/** Sends reports and reads the ad server's answers: a success goes to the adapter's success, else its failure. */
public class ResponseHandlerImpl implements ResponseHandler {
    public static final ResponseHandlerImpl INSTANCE = new ResponseHandlerImpl();

    public static void logResponse(ResponseData response) {
        Logger.log(ReportBuilder.begin(response.code).append(' ').append(response.msg).toString());
    }

    public static void handleResponse(ResponseAdapter adapter, ResponseData response) {
        if (response.isSuccess()) {
            adapter.onSuccess(response);
        } else {
            adapter.onFailure(response.code, response.msg);
        }
    }

    @Override
    public void sendWithCallback(Context context, AdRequest request) {
        AdHelper.send(context, request, ResponseHandlerImpl::logResponse, DefaultErrorListener.INSTANCE);
    }
}
