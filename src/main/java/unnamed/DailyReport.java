package unnamed;

import com.telravik.tool.network.response.IResponse;

/** The answer of the daily report, kept by the {@link ReportService}. */
public final class DailyReport implements IResponse<Object> {

    @Override
    public void onSuccess(Object data) {
        ReportService.getInstance().lastAnswer = data;
    }

    @Override
    public void onFailure(String code, String msg) {
        EventLog.log("daily report", code + " " + msg);
    }
}
