/*
 * Finds this process's name from Application.getProcessName first. When that is null or empty, it
 * reads the first NUL-terminated entry of /proc/self/cmdline. An I/O failure falls back to the
 * package name, or null without an application.
 */
package unnamed;

import android.app.Application;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Reads the name of this process. */
public final class ProcessNameReader {
    private ProcessNameReader() {
    }

    public static String get(Application application) {
        String name = Application.getProcessName();
        if (name != null && !name.isEmpty()) {
            return name;
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            // Only the first 256 bytes are read, so a longer name is cut off there.
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            // read returns -1 at end of stream, so an empty read leaves end at 0 and yields an
            // empty string instead of throwing.
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end, StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return application == null ? null : application.getPackageName();
        }
    }
}
