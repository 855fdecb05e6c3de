/*
 * Mutable holder of one ad request's tracking fields, filled by a manager and read when events are
 * built; the network name comes from the served ad object's config.
 */
package unnamed;

/** What a manager's tracking events tell of its ad: the request, where it shows, timings, prices and the ad. */
public class AdData {
    public String adUnitId;
    public String slotId;
    public String sessionId;
    public int count;
    public String placement;
    public String source;
    public long startTime;
    public long endTime;
    /**
     * Kept as set; nothing here derives it from startTime and endTime.
     */
    public long duration;
    public int errorCode;
    public int retryCount;
    public int priority;
    public int queueIndex;
    public double cpm;
    public double revenue;
    public int adType;
    public AdObject<?> adObject;

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getPlacement() {
        return placement;
    }

    public String getAdUnit() {
        return adUnitId;
    }

    public AdObject<?> getAdObject() {
        return adObject;
    }

    /**
     * Null while no ad object is set or the object has no config, so callers must allow a missing
     * network name.
     */
    public String getNetworkName() {
        return adObject != null && adObject.config != null ? adObject.config.network : null;
    }

    public String getSourceName() {
        return source;
    }
}
