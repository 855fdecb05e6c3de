package unnamed;

/** What an ad request tells the ad server of the asking source. */
public class ReportData {
    public final String requestId;
    public final String adSource;
    public final String pageId;
    public final String appKey;
    public final int adType;

    public ReportData(String requestId, String adSource, String pageId, String appKey, int adType) {
        this.requestId = requestId;
        this.adSource = adSource;
        this.pageId = pageId;
        this.appKey = appKey;
        this.adType = adType;
    }

    /** The asking source, as the server knows it. */
    public String getSourceInfo() {
        return adSource;
    }

    public static class Builder {
        public String requestId;
        public String adSource;
        public String pageId;
        public String appKey;
        public int adType;

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }
    }
}
