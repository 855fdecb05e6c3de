package unnamed;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/** The app's logger: keeps the lines written to {@link EventLog} and syncs them to the log file in the app's files. */
public final class SyncManager {
    public static final SyncManager INSTANCE = new SyncManager();

    private final List<String> pending = new ArrayList<>();
    private File logFile;

    private SyncManager() {
    }

    /** Names the log file of this app and syncs what was logged before. */
    public void init(Application application) {
        synchronized (this) {
            logFile = new File(application.getFilesDir(), "event.log");
        }
        ThreadUtil.execute(new AsyncRunner());
    }

    public synchronized void add(String line) {
        pending.add(line);
    }

    /** Appends the lines logged since the last sync to the log file (kept until {@link #init} names the file). */
    public static void sync() {
        List<String> lines;
        File file;
        synchronized (INSTANCE) {
            file = INSTANCE.logFile;
            if (file == null || INSTANCE.pending.isEmpty()) {
                return;
            }
            lines = new ArrayList<>(INSTANCE.pending);
            INSTANCE.pending.clear();
        }
        try (Writer writer = new FileWriter(file, true)) {
            for (String line : lines) {
                writer.write(line);
                writer.write('\n');
            }
        } catch (IOException e) {
            Log.w("SyncManager", "log sync failed", e);
        }
    }
}
