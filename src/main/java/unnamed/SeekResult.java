package unnamed;

/** Seek points and the frame-header check that finds where frames start. */
public final class SeekResult {
    private static final int[] BITS_PER_SAMPLE = {0, 8, 12, -1, 16, 20, 24, -1};

    private SeekResult() {}

    /** One seek point, or the two points around a time (then {@code second} differs from {@code first}). */
    public static final class SeekSegment {
        public final TimePoint first;
        public final TimePoint second;

        public SeekSegment(TimePoint point) {
            this(point, point);
        }

        public SeekSegment(TimePoint first, TimePoint second) {
            this.first = first;
            this.second = second;
        }
    }

    /** Holds the number of the first sample of the last frame header read. */
    public static final class SampleHolder {
        public long sampleNumber;
    }

    /**
     * Reads a frame header (sync code, block size, sample rate, channels, sample size, coded frame or sample number,
     * optional sizes, CRC-8) and checks it against the track; on success the frame's first sample goes to
     * {@code holder}.
     */
    public static boolean checkFrameHeader(ByteReader data, SeekTrack track, int syncMarker, SampleHolder holder) {
        int start = data.getPosition();
        if (data.bytesLeft() < 4) {
            return false;
        }
        int marker = data.readUnsignedByte() << 8 | data.readUnsignedByte();
        int sizes = data.readUnsignedByte();
        int format = data.readUnsignedByte();
        if (marker != syncMarker) {
            return false;
        }
        boolean variableBlockSize = (marker & 1) == 1;
        int blockSizeKey = sizes >> 4;
        int sampleRateKey = sizes & 0xF;
        int channelAssignment = format >> 4;
        int bitsPerSampleKey = (format >> 1) & 7;
        boolean channelsMatch = channelAssignment <= 7
                ? channelAssignment == track.channels - 1
                : channelAssignment <= 10 && track.channels == 2;
        boolean bitsMatch = bitsPerSampleKey == 0 || BITS_PER_SAMPLE[bitsPerSampleKey] == track.bitsPerSample;
        if (!channelsMatch || !bitsMatch || (format & 1) == 1 || blockSizeKey == 0 || sampleRateKey == 15) {
            return false;
        }
        long number;
        try {
            number = data.readUtf8EncodedLong();
        } catch (NumberFormatException e) {
            return false;
        }
        int extraBytes = (blockSizeKey == 6 ? 1 : blockSizeKey == 7 ? 2 : 0)
                + (sampleRateKey == 12 ? 1 : sampleRateKey == 13 || sampleRateKey == 14 ? 2 : 0);
        if (data.bytesLeft() < extraBytes + 1) {
            return false;
        }
        data.skipBytes(extraBytes);
        int crc = 0;
        for (int i = start; i < data.getPosition(); i++) {
            crc ^= data.data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        if (data.readUnsignedByte() != crc) {
            return false;
        }
        holder.sampleNumber = variableBlockSize ? number : number * track.maxBlockSize;
        return true;
    }
}
