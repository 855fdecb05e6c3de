package unnamed;

import android.app.Application;

/** The start-up work that waits a little: the device report (which the Qinglong build does not send). */
public final class DelayedInitTask implements Runnable {
    private final boolean isQinglong;
    private final Application application;

    public DelayedInitTask(boolean isQinglong, Application application) {
        this.isQinglong = isQinglong;
        this.application = application;
    }

    @Override
    public void run() {
        if (!isQinglong) {
            new AppInitializer().reportDeviceInfo(application);
        }
    }
}
