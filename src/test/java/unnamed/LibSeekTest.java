/*
 * Tests seek helpers. TimelineSeries looks up the segment around a time and the time for a value.
 * PageSeeker estimates frame size and duration from a SeekTrack. The TimestampSeeker searches a
 * run of in-memory frames for a target sample. The frames are built by the frames helper and read
 * through BytesInput, a minimal ExtractorInput over a byte array.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.EOFException;

import org.junit.Test;

public class LibSeekTest {

    @Test
    public void timelineFindsTheSegmentAtATimeAndTheTimeAtAValue() {
        // Times 0, 1000 and 2000 are paired with values 100, 500 and 900.
        TimelineSeries series = new TimelineSeries(new long[] {0, 1000, 2000}, new long[] {100, 500, 900}, 0, 3000);

        // 1500 lies between 1000 and 2000, so the segment runs from the point at 1000 to the point
        // at 2000.
        SeekResult.SeekSegment between = series.segmentAt(1500);
        assertEquals(1000, between.first.timeUs);
        assertEquals(500, between.first.position);
        assertEquals(2000, between.second.timeUs);
        assertEquals(900, between.second.position);
        SeekResult.SeekSegment exact = series.segmentAt(1000);
        // An exact hit returns the same point as both ends of the segment.
        assertSame(exact.first, exact.second);
        // Past the last time, the segment ends at the last point. Before the first time, it starts
        // at the first point.
        assertEquals(2000, series.segmentAt(2500).second.timeUs);
        assertEquals(0, series.segmentAt(-5).first.timeUs);
        // 600 lies between the values 500 and 900, and the expected result, 1000, is the time
        // paired with 500.
        assertEquals(1000, series.valueAt(600));
    }

    @Test
    public void pageSeekerEstimatesTheFrameSizeFromTheTrack() {
        // A known maximum frame size of 30 gives an estimate of 21.
        assertEquals(21, new PageSeeker(track(30), 0xFFF8, 0, 100).approxBytesPerFrame);
        PageSeeker seeker = new PageSeeker(track(0), 0xFFF8, 0, 100);
        // When the maximum frame size is 0, the estimate comes from 4096 samples × 2 channels × 16
        // bits / 8, plus 64, which is 16448.
        assertEquals(4096 * 2 * 16 / 8 + 64, seeker.approxBytesPerFrame);
        // 10, the same as the track's third argument.
        assertEquals(10, seeker.minimumSearchRange);
        // 5 × 4096 = 20480 samples at 44100 Hz gives 20480 × 1,000,000 / 44100 = 464399 µs, using
        // integer division.
        assertEquals(5 * 4096L * 1000000L / 44100, seeker.durationUs);
    }

    @Test
    public void timestampSearchFindsUnderAndOverestimates() throws Exception {
        PageSeeker.TimestampSeeker seeker = new PageSeeker.TimestampSeeker(track(0), 0xFFF8);

        // Target 100 falls in the first frame, which covers samples 0 to 4095, so it is found at
        // byte 0.
        SearchResult found = seeker.searchForTimestamp(new BytesInput(frames(), 0), 100);
        assertEquals(SearchResult.TYPE_TARGET_TIMESTAMP_FOUND, found.type);
        assertEquals(0, found.bytePositionToUpdate);

        // Target 5000 lies beyond the frame read from byte 0. The search reports the next frame,
        // starting at sample 4096 and byte 20.
        SearchResult under = seeker.searchForTimestamp(new BytesInput(frames(), 0), 5000);
        assertEquals(SearchResult.TYPE_POSITION_UNDERESTIMATED, under.type);
        assertEquals(4096, under.timestampToUpdate);
        assertEquals(20, under.bytePositionToUpdate);

        // Reading from byte 40 starts at the third frame, sample 8192, which is already past 5000.
        // So the position is reported as overestimated, at 8192 and byte 40.
        SearchResult over = seeker.searchForTimestamp(new BytesInput(frames(), 40), 5000);
        assertEquals(SearchResult.TYPE_POSITION_OVERESTIMATED, over.type);
        assertEquals(2 * 4096, over.timestampToUpdate);
        assertEquals(40, over.bytePositionToUpdate);

        // a frame whose header check sum is wrong is passed over
        byte[] broken = frames();
        // Byte 25 lies in the second frame. With that frame passed over, the search for 9000
        // reports the third frame, at 8192 and byte 40.
        broken[25]++;
        SearchResult skipped = seeker.searchForTimestamp(new BytesInput(broken, 0), 9000);
        assertEquals(2 * 4096, skipped.timestampToUpdate);
        assertEquals(40, skipped.bytePositionToUpdate);
    }

    /**
     * Only the maximum frame size varies between the tracks the tests use.
     */
    private static SeekTrack track(int maxFrameSize) {
        return new SeekTrack(4096, 4096, 10, maxFrameSize, 44100, 2, 16, 5 * 4096);
    }

    /** Five 20-byte frames: sync 0xFFF8, 4096 samples at 44.1 kHz, stereo, 16 bits, frame number, CRC-8. */
    private static byte[] frames() {
        byte[] data = new byte[100];
        for (int n = 0; n < 5; n++) {
            int at = n * 20;
            byte[] header = {(byte) 0xFF, (byte) 0xF8, (byte) 0xC9, 0x18, (byte) n};
            System.arraycopy(header, 0, data, at, header.length);
            // The checksum runs over the five header bytes and is stored at byte 5 of each frame.
            int crc = 0;
            for (byte b : header) {
                crc ^= b & 0xFF;
                for (int bit = 0; bit < 8; bit++) {
                    crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
                }
            }
            data[at + 5] = (byte) crc;
        }
        return data;
    }

    /** Extractor input over bytes, starting at a read position. */
    private static final class BytesInput implements ExtractorInput {
        /**
         * position never changes. Only peekPosition moves, and resetPeekPosition returns it to
         * position.
         */
        private final byte[] data;
        private final long position;
        private long peekPosition;

        BytesInput(byte[] data, long position) {
            this.data = data;
            this.position = position;
            this.peekPosition = position;
        }

        @Override
        public long getPosition() {
            return position;
        }

        @Override
        public long getPeekPosition() {
            return peekPosition;
        }

        @Override
        public long getLength() {
            return data.length;
        }

        @Override
        public int peek(byte[] target, int offset, int length) {
            // Returns -1 once the end is reached. A peek that runs past the end returns fewer
            // bytes than asked.
            if (peekPosition >= data.length) {
                return -1;
            }
            int count = (int) Math.min(length, data.length - peekPosition);
            System.arraycopy(data, (int) peekPosition, target, offset, count);
            peekPosition += count;
            return count;
        }

        @Override
        public void peekFully(byte[] target, int offset, int length) throws EOFException {
            // A short peek throws EOFException, but only after peekPosition has advanced by the
            // bytes that were copied.
            if (peek(target, offset, length) != length) {
                throw new EOFException();
            }
        }

        @Override
        public void advancePeekPosition(int length) {
            // There is no bounds check here. A peek after moving past the end returns -1.
            peekPosition += length;
        }

        @Override
        public void resetPeekPosition() {
            peekPosition = position;
        }
    }
}
