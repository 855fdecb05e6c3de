/*
 * Queries the GL maximum texture size once, at class load, and stores it as a square size no
 * smaller than 2048 on each side.
 */
package unnamed;

import android.opengl.GLES10;

public final class TextureSizeHolder {
    public static TextureSize maxTexture;

    static {
        final int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        // Never smaller than 2048.
        int max = Math.max(maxSize[0], 2048);
        maxTexture = new TextureSize(max, max);
    }
}
