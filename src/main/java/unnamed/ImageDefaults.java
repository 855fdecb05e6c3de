package unnamed;

/** The image loader's display options. */
public final class ImageDefaults {
    public static final ImageDefaults DEFAULT = new ImageDefaults(true);

    /** Loaded images are kept in the disk cache. */
    public final boolean cacheOnDisk;

    public ImageDefaults(boolean cacheOnDisk) {
        this.cacheOnDisk = cacheOnDisk;
    }
}
