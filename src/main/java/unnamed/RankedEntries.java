package unnamed;

/** Entries ranked by priority, then by their keys. */
public final class RankedEntries {
    private RankedEntries() {}

    /** One ranked entry. */
    public static final class Entry {
        public final int priority;
        public final String primaryKey;
        public final String secondaryKey;

        public Entry(int priority, String primaryKey, String secondaryKey) {
            this.priority = priority;
            this.primaryKey = primaryKey;
            this.secondaryKey = secondaryKey;
        }
    }
}
