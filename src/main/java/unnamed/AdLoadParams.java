package unnamed;

/** What a handler's loaders load for: the position, the asking page, the user and the handler's session. */
public class AdLoadParams {
    public final String positionId;
    public final String pageId;
    public final String userId;
    public final String sessionId;

    public AdLoadParams(String positionId, String pageId, String userId, String sessionId) {
        this.positionId = positionId;
        this.pageId = pageId;
        this.userId = userId;
        this.sessionId = sessionId;
    }
}
