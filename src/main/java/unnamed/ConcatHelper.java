package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Builds thread and pool names. */
public final class ConcatHelper {
    private ConcatHelper() {}

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The builder's name, a dash and the counter's next number. */
    public static String appendCounter(AtomicInteger counter, StringBuilder builder) {
        return builder.append('-').append(counter.getAndIncrement()).toString();
    }
}
