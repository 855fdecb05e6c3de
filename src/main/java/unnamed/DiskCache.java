package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Keeps loaded images as files in a folder (or, when it can't be written, in the reserve folder). */
public final class DiskCache {
    private final File dir;
    private final File reserveDir;
    private final ImageNameGenerator nameGenerator;

    public DiskCache(File dir, File reserveDir, ImageNameGenerator nameGenerator) {
        this.dir = dir;
        this.reserveDir = reserveDir;
        this.nameGenerator = nameGenerator;
    }

    /** The file of the image of this address (it exists once the image is saved). */
    public File get(String url) {
        String name = nameGenerator.generate(url);
        File file = new File(dir, name);
        if (!file.exists() && reserveDir != null && new File(reserveDir, name).exists()) {
            return new File(reserveDir, name);
        }
        return file;
    }

    public void save(String url, InputStream in) throws IOException {
        File folder = (dir.exists() || dir.mkdirs()) || reserveDir == null ? dir : reserveDir;
        folder.mkdirs();
        File file = new File(folder, nameGenerator.generate(url));
        File part = new File(folder, file.getName() + ".tmp");
        try (OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        if (!part.renameTo(file)) {
            throw new IOException("cannot keep " + file);
        }
    }
}
