/*
 * Immutable holder of stream dimensions and format counts, built from a longer argument list than
 * it keeps.
 */
package unnamed;

public final class StreamHeader {
    public final int width;
    public final int height;
    public final int stride;
    public final int bitDepth;
    public final int channels;
    public final int frameCount;
    public final byte[] payload;

    /**
     * The ignored int, count and flag arguments are dropped; the payload array reference is stored
     * as given.
     */
    public StreamHeader(int ignoredValue, int width, int height, int stride, int bitDepth,
                        int ignoredCount, int channels, int frameCount, boolean ignoredFlag, byte[] payload) {
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.bitDepth = bitDepth;
        this.channels = channels;
        this.frameCount = frameCount;
        this.payload = payload;
    }
}
