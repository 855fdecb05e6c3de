package unnamed;

/** What a loader's reports say of its ad: request, slot, bid (ecpm), shown price and the ad's extra info. */
public class StatisticsAdBean {
    public String requestId;
    public String slotId;
    public double ecpm;
    public double showPrice;
    public String extraInfo;
    public String extraDetail;
    public String extraLabel;
    public String extraTag;
    public String extraNote;

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setExtraDetail(String extraDetail) {
        this.extraDetail = extraDetail;
    }

    public void setExtraLabel(String extraLabel) {
        this.extraLabel = extraLabel;
    }

    public void setExtraTag(String extraTag) {
        this.extraTag = extraTag;
    }

    public void setExtraNote(String extraNote) {
        this.extraNote = extraNote;
    }
}
