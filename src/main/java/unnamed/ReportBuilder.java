package unnamed;

import kotlin.jvm.functions.Function1;

/** Builds the text of a report or log line (an error code, then its parts) and writes reports to the log. */
public final class ReportBuilder {
    private final StringBuilder text = new StringBuilder();

    private ReportBuilder(String start) {
        text.append(start);
    }

    public static ReportBuilder create(String start) {
        return new ReportBuilder(start);
    }

    /** Starts a report with an error code. */
    public static ReportBuilder begin(int code) {
        return new ReportBuilder(String.valueOf(code));
    }

    public static ReportBuilder withCode(int code) {
        return begin(code);
    }

    public ReportBuilder append(Object part) {
        text.append(part);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }

    /** Writes a report made of its parts to the log. */
    public static void report(String... parts) {
        Logger.log(String.join(" ", parts));
    }

    /** Hands a tapped list item to the list's click callback; the position goes to the log. */
    public static void trackItemClick(Object item, int position, Function1 onItemClick) {
        report(String.valueOf(position));
        onItemClick.invoke(item);
    }

    public static int compare(String first, String second) {
        return first.compareTo(second);
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
