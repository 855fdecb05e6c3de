/*
 * Writes event lines only after setEnabled(true). Each line is formatted by the current config's
 * formatter, or else as key=value, then goes to the config's interceptor if it has one; otherwise
 * it goes to the event log under the log class's simple name, or "Sdk" when there is none.
 */
package unnamed;

/** Records the SDK's events (as lines of the event log) while records are on. */
public final class SdkEventRecorder {
    /**
     * Volatile so that a switch made on one thread is seen by record calls on other threads.
     */
    private static volatile boolean enabled;

    private SdkEventRecorder() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void record(String key, String value) {
        if (!enabled) {
            return;
        }
        SdkConfig config = ProcessUtils.getConfig();
        String line = config != null && config.getFormatter() != null
                ? config.getFormatter().format(key, value) : key + "=" + value;
        if (config != null && config.getInterceptor() != null) {
            config.getInterceptor().intercept(line);
        } else {
            String tag = config != null && config.getLogClass() != null ? config.getLogClass().getSimpleName() : "Sdk";
            EventLog.log(tag, line);
        }
    }
}
