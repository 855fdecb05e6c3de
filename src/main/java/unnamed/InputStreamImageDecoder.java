/*
 * Decodes an image from an InputStream on Android 9 and later. It reads the whole stream into
 * memory through a pooled scratch buffer, wraps the bytes in a direct ByteBuffer as an
 * ImageDecoder source, and hands that to ImageSourceDecoder with the requested size and options.
 * handles accepts every source, but decode casts the source to InputStream, so any other type
 * throws ClassCastException.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

@RequiresApi(api = Build.VERSION_CODES.P)
public final class InputStreamImageDecoder implements DataDecoder {

    public final ImageSourceDecoder decoder = new ImageSourceDecoder();

    @Override
    public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        return true;
    }

    @Override
    @Nullable
    public DecodedResource decode(@NonNull Object source,
                                    int width, int height, @NonNull DecodeOptions options) throws IOException {
        InputStream stream = (InputStream) source;
        byte[] bytes;
        AtomicReference<byte[]> sharedBuffer = BufferPool.SHARED_BUFFER;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        // The shared 16384-byte buffer is taken out atomically, so two concurrent decodes never
        // use the same array. If another decode holds it, a fresh one is allocated, and the buffer
        // is put back once reading ends.
        byte[] bytesToRecycle = sharedBuffer.getAndSet(null);
        if (bytesToRecycle == null) {
            bytesToRecycle = new byte[16384];
        }

        int n;
        // The loop ends only when read returns -1; a read that throws leaves the buffer out of the
        // pool, so the next caller allocates a new one.
        while ((n = stream.read(bytesToRecycle)) >= 0) {
            byteArrayOutputStream.write(bytesToRecycle, 0, n);
        }
        sharedBuffer.set(bytesToRecycle);
        bytes = byteArrayOutputStream.toByteArray();
        // position(0) rewinds after put so the source sees every byte; the cast to Buffer keeps
        // the call valid against JDK 9+ APIs, where ByteBuffer overrides position.
        ImageDecoder.Source src = ImageDecoder.createSource((ByteBuffer) ((Buffer) ByteBuffer.allocateDirect(bytes.length).put(bytes)).position(0));
        return decoder.decode(src, width, height, options);
    }
}
