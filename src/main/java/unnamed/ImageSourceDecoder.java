package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.IOException;

/** Decodes an {@link ImageDecoder.Source} into a bitmap, scaled to the asked size when one is given. */
@RequiresApi(api = Build.VERSION_CODES.P)
public final class ImageSourceDecoder {
    public DecodedResource decode(ImageDecoder.Source source, int width, int height, DecodeOptions options)
            throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, (decoder, info, src) -> {
            if (width > 0 && height > 0) {
                decoder.setTargetSize(width, height);
            }
        });
        return new DecodedResource(bitmap);
    }
}
