package unnamed;

/** The report switches (bits) that the SDK starts with: all on. */
public final class ReportBootstrap {
    public static final int flags = 1 | 2;

    private ReportBootstrap() {
    }
}
