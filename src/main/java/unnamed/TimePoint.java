package unnamed;

/** A seek point: a time and the byte position where it starts. */
public final class TimePoint {
    public final long timeUs;
    public final long position;

    public TimePoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
