package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** One read buffer shared by the decoders: taken while reading, put back afterwards. */
public final class BufferPool {
    public static final AtomicReference<byte[]> SHARED_BUFFER = new AtomicReference<>();

    private BufferPool() {}
}
