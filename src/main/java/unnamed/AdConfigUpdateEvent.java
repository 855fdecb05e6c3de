package unnamed;

/** Posted when an ad config (or none, after a failure with nothing stored) has been applied. */
public class AdConfigUpdateEvent {
    public final AdConfigResponse config;

    public AdConfigUpdateEvent(AdConfigResponse config) {
        this.config = config;
    }
}
