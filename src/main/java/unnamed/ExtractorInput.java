package unnamed;

import java.io.IOException;

/** Media bytes read by an extractor, with a peek position that may run ahead of the read position. */
public interface ExtractorInput {
    long getPosition();

    long getPeekPosition();

    long getLength();

    /** Peeks up to {@code length} bytes; returns how many were peeked, or -1 at the end of the input. */
    int peek(byte[] target, int offset, int length) throws IOException;

    void peekFully(byte[] target, int offset, int length) throws IOException;

    void advancePeekPosition(int length) throws IOException;

    void resetPeekPosition();
}
