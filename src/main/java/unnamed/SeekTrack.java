package unnamed;

/** The stream facts of a track of frames (block and frame sizes, sample rate, channels, sample count). */
public final class SeekTrack {
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    public final long totalSamples;

    public SeekTrack(int minBlockSize, int maxBlockSize, int minFrameSize, int maxFrameSize, int sampleRate,
                     int channels, int bitsPerSample, long totalSamples) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.totalSamples = totalSamples;
    }

    /** The sample at a time, within the track. */
    public long getSampleNumber(long timeUs) {
        long sampleNumber = timeUs * sampleRate / 1000000L;
        return Math.max(0L, Math.min(sampleNumber, totalSamples - 1));
    }

    /** The duration, or {@link SearchResult#TIME_UNSET} when the sample count is not known. */
    public long getDurationUs() {
        return totalSamples == 0 ? SearchResult.TIME_UNSET : totalSamples * 1000000L / sampleRate;
    }
}
