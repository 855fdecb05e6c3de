package unnamed;

/** The result of one step of a timestamp search. */
public final class SearchResult {
    public static final int TYPE_TARGET_TIMESTAMP_FOUND = 0;
    public static final int TYPE_POSITION_OVERESTIMATED = -1;
    public static final int TYPE_POSITION_UNDERESTIMATED = -2;
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    private SearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }

    /** The target is in the frame that starts at {@code resultBytePosition}. */
    public static SearchResult targetFoundResult(long resultBytePosition) {
        return new SearchResult(TYPE_TARGET_TIMESTAMP_FOUND, TIME_UNSET, resultBytePosition);
    }

    /** The position was before the target: the search goes on after {@code newFloorBytePosition}. */
    public static SearchResult underestimatedResult(long newFloorTimestamp, long newFloorBytePosition) {
        return new SearchResult(TYPE_POSITION_UNDERESTIMATED, newFloorTimestamp, newFloorBytePosition);
    }

    /** The position was past the target: the search goes on before {@code newCeilingBytePosition}. */
    public static SearchResult overestimatedResult(long newCeilingTimestamp, long newCeilingBytePosition) {
        return new SearchResult(TYPE_POSITION_OVERESTIMATED, newCeilingTimestamp, newCeilingBytePosition);
    }
}
