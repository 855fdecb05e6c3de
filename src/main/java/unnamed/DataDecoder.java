package unnamed;

import java.io.IOException;

/** Turns a source (a stream, a buffer…) into an image. */
public interface DataDecoder {
    boolean handles(Object source, DecodeOptions options) throws IOException;

    DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException;
}
