/*
 * Time series backed by two parallel arrays, where the entry at each index pairs a timestamp with
 * a value, plus fixed start and end times. Lookups search one array and read the other at the
 * found index, so both arrays must have the same length and order.
 */
package unnamed;

public final class TimelineSeries implements TimeSeries {
    public final long[] timestamps;
    public final long[] values;
    public final long startTime;
    public final long endTime;

    public TimelineSeries(long[] timestamps, long[] values, long startTime, long endTime) {
        this.timestamps = timestamps;
        this.values = values;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public long getStartTime() {
        return this.startTime;
    }

    @Override
    public long valueAt(long value) {
        // Searches values rather than timestamps, mapping a value back to the timestamp stored at
        // the same index.
        int index = SearchUtils.binarySearchFloor(this.values, value, true, true);
        return this.timestamps[index];
    }

    @Override
    public long getEndTime() {
        return this.endTime;
    }

    @Override
    public SeekResult.SeekSegment segmentAt(long time) {
        int index = SearchUtils.binarySearchFloor(this.timestamps, time, true, true);
        long timestamp = this.timestamps[index];
        TimePoint current = new TimePoint(timestamp, this.values[index]);
        // A segment to the next point is built only when the found timestamp lies before the
        // requested time and is not the last entry; with timestamps {0, 10, 20}, time 15 and index
        // 1 it spans 10 to 20.
        if (timestamp < time && index != this.timestamps.length - 1) {
            int nextIndex = index + 1;
            TimePoint next = new TimePoint(this.timestamps[nextIndex], this.values[nextIndex]);
            return new SeekResult.SeekSegment(current, next);
        } else {
            return new SeekResult.SeekSegment(current);
        }
    }

    @Override
    public boolean isSeekable() {
        return true;
    }
}
