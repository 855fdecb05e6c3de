package unnamed;

import android.app.Application;

/** Prepares the main process's report service (its request queue and disk cache) off the main thread. */
public final class ProcessInitTask implements Runnable {
    public ProcessInitTask(Application application) {
    }

    @Override
    public void run() {
        ReportService.getInstance();
        UserSession.getInstance().getId();
    }
}
