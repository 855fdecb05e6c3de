package unnamed;

import android.os.Environment;

/** Where the app keeps its files. */
public final class FileConfig {
    private FileConfig() {}

    public static final class Paths {
        /** The public folder (under external storage) that downloads are saved in. */
        public static final String downloadDir = Environment.DIRECTORY_DOWNLOADS;

        private Paths() {}
    }
}
