package unnamed;

/** Hears the ad server's answer to an ad request; by default it logs it. */
public abstract class ResponseAdapter {
    public void onSuccess(ResponseData response) {
        ResponseHandlerImpl.logResponse(response);
    }

    public void onFailure(int code, String msg) {
        Logger.log(ReportBuilder.begin(code).append(' ').append(msg).toString());
    }
}
