/*
 * Checks three small pieces: TimestampedTitle turning EXIF-style date text into a time,
 * InputStreamImageDecoder shrinking a PNG stream to a requested size, and the defaults exposed by
 * GifOptions and TextureSizeHolder. The decoding test uses Robolectric's native graphics mode so
 * the PNG is really encoded and decoded, and it expects the decoder to leave a buffer in
 * BufferPool.SHARED_BUFFER.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.DecodeFormat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class FilesDecodersAndHoldersTest {

    @Test
    public void titlesParseBothExifDateForms() throws Exception {
        // The expected instant is built in the default time zone, so these equalities hold only if
        // the title parses in local time as well.
        long expected = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2021-03-04 05:06:07").getTime();
        assertEquals(expected, (long) new TimestampedTitle("a", "2021:03:04 05:06:07", 1, "t").parsedTime);
        // A doubled colon before the seconds still yields the same instant as the well-formed
        // form.
        assertEquals(expected, (long) new TimestampedTitle("b", "2021:03:04 05:06::07", 2, "t").parsedTime);
        TimestampedTitle bad = new TimestampedTitle("c", "yesterday", 3, "t");
        // Unparseable text gives 0 instead of an exception, and the title is still kept.
        assertEquals(0L, (long) bad.parsedTime);
        assertEquals("c", bad.getTitle());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void decodesStreamThroughSharedBuffer() throws Exception {
        Bitmap source = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, png);

        // The 40x30 source is requested at 20x15, exactly half on each side, and the output must
        // match that size exactly.
        DecodedResource decoded = new InputStreamImageDecoder()
                .decode(new ByteArrayInputStream(png.toByteArray()), 20, 15, new DecodeOptions());

        assertEquals(20, decoded.bitmap.getWidth());
        assertEquals(15, decoded.bitmap.getHeight());
        assertNotNull(BufferPool.SHARED_BUFFER.get());
    }

    @Test
    public void gifKeysAndTextureSize() {
        assertEquals(DecodeFormat.DEFAULT, GifOptions.DECODE_FORMAT.defaultValue);
        assertEquals(Boolean.FALSE, GifOptions.DISABLE_ANIMATION.defaultValue);
        assertTrue(GifOptions.DISABLE_ANIMATION.key.endsWith("GifOptions.DisableAnimation"));
        // The maximum texture is square and at least 2048 on a side.
        assertTrue(TextureSizeHolder.maxTexture.width >= 2048);
        assertEquals(TextureSizeHolder.maxTexture.width, TextureSizeHolder.maxTexture.height);
    }
}
