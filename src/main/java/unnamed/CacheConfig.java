package unnamed;

import java.io.File;

/** Where the image loader keeps its files. */
public final class CacheConfig {
    public static final CacheConfig Default = new CacheConfig("images");

    private final String folder;

    private CacheConfig(String folder) {
        this.folder = folder;
    }

    /** The folder in the app's cache. */
    public String getCacheDir() {
        return new File(ProcessUtils.getApplication().getCacheDir(), folder).getPath();
    }
}
