package unnamed;

import android.app.Application;

/** Fetches the SDK's remote settings from the config address into the {@link ConfigLoader}. */
public final class FetchRunnable implements Runnable {
    private final String url;

    public FetchRunnable(String url, Application application) {
        this.url = url;
    }

    @Override
    public void run() {
        ReportService.getInstance();
        RequestFactory.newRequest(url).execute(ConfigLoader.getInstance());
    }
}
