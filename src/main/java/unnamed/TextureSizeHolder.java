package unnamed;

import android.opengl.GLES10;

public final class TextureSizeHolder {
    public static TextureSize maxTexture;

    static {
        final int[] int1Array = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, int1Array, 0);
        // Never smaller than 2048.
        int max = Math.max(int1Array[0], 2048);
        maxTexture = new TextureSize(max, max);
    }
}
