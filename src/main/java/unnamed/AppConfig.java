package unnamed;

/** The app's build-time and review-time settings. */
public final class AppConfig {
    /** Whether the app is under store review (audit). */
    public static volatile boolean auditMode;

    private AppConfig() {}

    /** The channel the app was published through. */
    public static String channel() {
        return ProcessUtils.getChannel();
    }

    public static boolean isAuditMode() {
        return auditMode;
    }
}
