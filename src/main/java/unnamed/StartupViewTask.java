/*
 * A Runnable that wraps a ScannerStartupView so the view can be refreshed later, wherever the task
 * is run.
 */
package unnamed;

import com.gmiles.home.activity.view.ScannerStartupView;

public final class StartupViewTask implements Runnable {
    public final ScannerStartupView view;

    public StartupViewTask(ScannerStartupView scannerStartupView) {
        this.view = scannerStartupView;
    }

    @Override
    public final void run() {
        this.view.refresh();
    }
}
