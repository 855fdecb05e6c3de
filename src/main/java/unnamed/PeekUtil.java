package unnamed;

import java.io.IOException;

/** Peek helpers for extractor input. */
public final class PeekUtil {
    private PeekUtil() {}

    /**
     * Peeks up to {@code length} bytes into {@code target} at {@code offset}, stopping early at the end of the
     * input; returns the end of the valid data in {@code target} ({@code offset} plus the bytes peeked).
     */
    public static int peekToLength(ExtractorInput input, byte[] target, int offset, int length) throws IOException {
        int peeked = 0;
        while (peeked < length) {
            int count = input.peek(target, offset + peeked, length - peeked);
            if (count == -1) {
                break;
            }
            peeked += count;
        }
        return offset + peeked;
    }
}
