package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.telravik.tool.base.activity.AbstractActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** The close-VIP prompt's state: loads the prompt from the app server and tells the page when the load answers. */
public final class CloseVipPromptState {
    public final AbstractActivity activity;

    public CloseVipPromptState(AbstractActivity activity) {
        this.activity = activity;
    }

    /** Requests the prompt on a worker thread; {@code onLoaded} gets, on the main thread, whether it loaded. */
    public void load(OneArgCallback onLoaded) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean loaded;
            try {
                URL url = new URL(CommonUtils.buildUrl(CommonUtils.getHost(), StringDecoder.decode(""), StringDecoder.decode("")));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                loaded = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
                connection.disconnect();
            } catch (IOException e) {
                loaded = false;
            }
            boolean result = loaded;
            main.post(() -> onLoaded.invoke(result));
        }).start();
    }
}
