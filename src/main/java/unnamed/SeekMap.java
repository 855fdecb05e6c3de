package unnamed;

/** The bounds and step sizes of a binary search for a time in a stream of frames. */
public abstract class SeekMap {
    /** Turns a time in microseconds into the timestamp the seeker compares (a sample number). */
    public interface TimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }

    public final TimestampConverter timestampConverter;
    public final Seeker timestampSeeker;
    public final long durationUs;
    public final long floorTimePosition;
    public final long ceilingTimePosition;
    public final long floorBytePosition;
    public final long ceilingBytePosition;
    public final long approxBytesPerFrame;
    public final int minimumSearchRange;

    protected SeekMap(TimestampConverter timestampConverter, Seeker timestampSeeker, long durationUs,
                      long floorTimePosition, long ceilingTimePosition, long floorBytePosition,
                      long ceilingBytePosition, long approxBytesPerFrame, int minimumSearchRange) {
        this.timestampConverter = timestampConverter;
        this.timestampSeeker = timestampSeeker;
        this.durationUs = durationUs;
        this.floorTimePosition = floorTimePosition;
        this.ceilingTimePosition = ceilingTimePosition;
        this.floorBytePosition = floorBytePosition;
        this.ceilingBytePosition = ceilingBytePosition;
        this.approxBytesPerFrame = approxBytesPerFrame;
        this.minimumSearchRange = minimumSearchRange;
    }
}
