package unnamed;

import android.app.Application;

/** The scheduler's first start-up task: the daily report and upload (each at most once in 12 hours). */
public final class InitTask implements Runnable {
    public InitTask(Application application) {
    }

    @Override
    public void run() {
        SdkLifecycle lifecycle = new AppInitializer();
        lifecycle.checkDailyReport();
        lifecycle.checkDailyUpload();
    }
}
