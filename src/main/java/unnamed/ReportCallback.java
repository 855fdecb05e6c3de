package unnamed;

import com.telravik.tool.network.response.IResponse;

/** The answer of a report: kept by its {@link ReportService}, then handed to the caller's response, if any. */
public final class ReportCallback implements IResponse<Object> {
    private final ReportService service;
    private final IResponse<Object> next;

    public ReportCallback(ReportService service, IResponse<Object> next) {
        this.service = service;
        this.next = next;
    }

    @Override
    public void onSuccess(Object data) {
        service.lastAnswer = data;
        if (next != null) {
            next.onSuccess(data);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        EventLog.log("report", code + " " + msg);
        if (next != null) {
            next.onFailure(code, msg);
        }
    }
}
