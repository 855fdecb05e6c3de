package unnamed;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/** The service that sends the app's reports and requests: it holds the one request queue of the app. */
public final class ReportService {
    private static ReportService instance;

    public final RequestQueue queue;
    /** The answer of the last report that the server took. */
    public volatile Object lastAnswer;

    private ReportService() {
        queue = new RequestQueue(new DiskBasedCache(new File(ProcessUtils.getApplication().getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        queue.start();
    }

    public static synchronized ReportService getInstance() {
        if (instance == null) {
            instance = new ReportService();
        }
        return instance;
    }
}
