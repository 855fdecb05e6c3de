package unnamed;

/** The class whose name tags the SDK's records in the event log. */
public final class LogClass {
    private LogClass() {
    }
}
