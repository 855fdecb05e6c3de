package unnamed;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/** Request ids: the current session and a running number. */
public final class IdGenerator {
    private static final AtomicLong sequence = new AtomicLong();
    private static volatile String session = UUID.randomUUID().toString();

    private IdGenerator() {}

    public static String generate() {
        return session + "-" + sequence.incrementAndGet();
    }

    /** Starts a new session: ids made from now on carry it. */
    public static void refresh() {
        session = UUID.randomUUID().toString();
        sequence.set(0);
    }
}
