package unnamed;

/** What to load for a manager: the ad unit and slot (both needed), how many, where it shows and for which session. */
public class AdRequestOptions {
    public final String requestId = IdGenerator.generate();
    public String adUnitId;
    public String slotId;
    public int count = 1;
    public String placement;
    public String source;
    public String sessionId;

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getRequestId() {
        return requestId;
    }
}
