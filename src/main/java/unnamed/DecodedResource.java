package unnamed;

import android.graphics.Bitmap;

/** An image a decoder made. */
public final class DecodedResource {
    public final Bitmap bitmap;

    public DecodedResource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
