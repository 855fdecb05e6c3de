package unnamed;

/** Maps media times to byte positions (values) and back, for seeking. */
public interface TimeSeries {
    long getStartTime();

    long getEndTime();

    /** The time of the point at or before the given value. */
    long valueAt(long value);

    /** The point at or before the time, and the next one when the time lies between them. */
    SeekResult.SeekSegment segmentAt(long time);

    boolean isSeekable();
}
