package unnamed;

/** Reports the app's events to the statistics log. */
public final class EventReporter {
    private EventReporter() {}

    /** Reports that a feature was entered, and from where (push, notification bar, widget, floating ball). */
    public static void reportEntry(String feature, String source) {
        ReportBuilder.report("feature_entry", feature, source);
    }
}
