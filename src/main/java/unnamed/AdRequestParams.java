package unnamed;

/** One ad request to an ad network: request, source, ad type, slot, app key, page, session and user. */
public class AdRequestParams {
    public final String requestId;
    public final String adSource;
    public final int adType;
    public final String slotId;
    public final String appKey;
    public final String pageId;
    public final String sessionId;
    public final String userId;

    public AdRequestParams(String requestId, String adSource, int adType, String slotId, String extra, String appKey,
                           String pageId, String sessionId, String userId) {
        this.requestId = requestId;
        this.adSource = adSource;
        this.adType = adType;
        this.slotId = slotId;
        this.appKey = appKey;
        this.pageId = pageId;
        this.sessionId = sessionId;
        this.userId = userId;
    }
}
