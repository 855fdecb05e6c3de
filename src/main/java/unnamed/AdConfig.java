package unnamed;

/** Where an ad came from: its format (one of DeviceUtils' ad types), unit id and network. */
public class AdConfig {
    public int type;
    public String unitId;
    public String network;

    public int getType() {
        return type;
    }

    public String getUnitId() {
        return unitId;
    }
}
