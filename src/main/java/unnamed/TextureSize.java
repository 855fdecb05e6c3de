package unnamed;

/** A texture's largest width and height. */
public final class TextureSize {
    public final int width;
    public final int height;

    public TextureSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
