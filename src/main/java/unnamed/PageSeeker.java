/*
 * Builds a binary-search seek map over frames located by a 16-bit sync marker. The constructor
 * gives the base class the track's sample-number conversion, a TimestampSeeker, the duration, the
 * sample count, the byte range, an average frame size and a minimum step. During a seek,
 * searchForTimestamp reads two frame headers and compares their sample numbers with the target.
 */
package unnamed;

import java.io.IOException;

/**
 * Binary-search seeker that finds frames by their sync marker.
 */
public final class PageSeeker extends SeekMap {

    public PageSeeker( SeekTrack track, int syncMarker, long startPosition, long endPosition) {
        // The last argument is the track's minimum frame size but at least 6 bytes, the same gap
        // the seeker skips between its two header reads.
        super(track::getSampleNumber, new TimestampSeeker(track,  syncMarker),  track.getDurationUs(), 0L,  track.totalSamples,  startPosition,  endPosition, estimateSize(track),  Math.max(6,  track.minFrameSize));
    }

    /**
     * With a known maximum frame size, the estimate is the midpoint plus 1: min 100 and max 300
     * give 201. Otherwise it uses the block size, or 4096 when block sizes differ or are unset,
     * times channels times bits per sample over 8, plus 64: 4096, 2 and 16 give 16448.
     */
    private static long estimateSize( SeekTrack track) {
        int maxFrameSize = track.maxFrameSize;
        if (maxFrameSize > 0) {
            return (((long) maxFrameSize) + track.minFrameSize) / 2 + 1;
        }
        int blockSize = track.minBlockSize;
        if (blockSize != track.maxBlockSize || blockSize <= 0) {
            blockSize = 4096;
        }
        long bytes = ((((long) blockSize) * track.channels) * track.bitsPerSample) / 8;
        return bytes + 64;
    }

    public static final class TimestampSeeker implements Seeker {
        public final SeekTrack source;
        public final SeekResult.SampleHolder pendingOutput;
        public final  int syncMarker;

        public TimestampSeeker( SeekTrack track, int syncMarker) {
            this.source = track;
            this.syncMarker = syncMarker;
            this.pendingOutput = new SeekResult.SampleHolder();
        }

        @Override
        public  SearchResult searchForTimestamp( ExtractorInput input,  long targetGranule) throws IOException {
            // curr and next are the sample numbers of the first two valid headers from the read
            // position. A hit returns the first header's offset, both at or below the target moves
            // forward from the second, and otherwise the target lies before the start.
            long startPos = input.getPosition();
            long currGranule = findTimestamp(input);
            long currPos = input.getPeekPosition();
            input.advancePeekPosition( Math.max(6,  source.minFrameSize));
            long nextGranule = findTimestamp(input);
            long nextPos = input.getPeekPosition();
            // Calculate the next seek position.
            if (currGranule <= targetGranule && nextGranule > targetGranule) {
                return SearchResult.targetFoundResult(currPos);
            } else if (nextGranule <= targetGranule) {
                return SearchResult.underestimatedResult(nextGranule,  nextPos);
            } else {
                return SearchResult.overestimatedResult(currGranule,  startPos);
            }
        }

        /**
         * Scans byte by byte for the marker and checks up to 16 header bytes at each match,
         * restoring the peek to the candidate offset first so that a rejected match moves on by
         * one byte.
         */
        public final long findTimestamp( ExtractorInput input) throws IOException {
            while (input.getPeekPosition() < input.getLength() - 6) {
                long peekPosition = input.getPeekPosition();
                byte[] header = new byte[2];
                boolean foundPage = false;
                input.peekFully(header, 0, 2);
                if (((header[0] & 0xff) << 8 | header[1] & 0xff) != syncMarker) {
                    input.resetPeekPosition();
                    input.advancePeekPosition((int) (peekPosition - input.getPosition()));
                } else {
                    ByteReader frameHeader = new ByteReader(16);
                    System.arraycopy(header, 0, frameHeader.data, 0, 2);
                    frameHeader.setLimit(PeekUtil.peekToLength(input, frameHeader.data, 2, 14));
                    input.resetPeekPosition();
                    input.advancePeekPosition((int) (peekPosition - input.getPosition()));
                    foundPage = SeekResult.checkFrameHeader(frameHeader, source, syncMarker, pendingOutput);
                }
                if (foundPage) {
                    break;
                }
                input.advancePeekPosition(1);
            }
            // Within 6 bytes of the end, the peek is moved to the end and the total sample count
            // is returned as the end-of-stream value.
            if (input.getPeekPosition() >= input.getLength() - 6) {
                input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
                return source.totalSamples;
            }
            return pendingOutput.sampleNumber;
        }

        @Override
        public void releaseSeeker() {
            SeekUtil.releaseSeeker(this);
        }
    }
}
