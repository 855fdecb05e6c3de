package unnamed;

import android.content.Context;
import android.net.Uri;

/** Makes the ad page's video sources, with the app's context. */
public class VideoSourceFactory {
    public Context context;

    /** The one factory. */
    public static final class Holder {
        public static VideoSourceFactory INSTANCE;
    }

    public static synchronized void ensureInstance() {
        if (Holder.INSTANCE == null) {
            Holder.INSTANCE = new VideoSourceFactory();
        }
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public VideoSource createSource(String url) {
        return new VideoSource(context != null ? context : AppContext.get(), Uri.parse(url));
    }

    /** The player view's name for {@link #createSource}. */
    public VideoSource createMediaItem(String url) {
        return createSource(url);
    }
}
