package unnamed;

/** When a request started and ended, and its result code (0 success, -1 failure). */
public class RequestStat {
    private long startTime;
    private long endTime;
    private int resultCode;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
