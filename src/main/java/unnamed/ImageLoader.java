/*
 * Loads images into ImageViews through one shared loader. with starts a Request, load sets its
 * address, and into tags the view and fetches on a worker thread; the bitmap is set only if the
 * tag still matches. Fetches go through the disk cache and downloader of the config given to init,
 * or, before init, a plain HTTP download decoded in memory.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** The app's image loader. */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * Volatile so that a config set by init on one thread is seen by fetches on worker threads; it
     * stays null until init.
     */
    private volatile ImageLoaderConfig config;

    private ImageLoader() {}

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** Sets the disk cache and the downloader that the loads go through from now on. */
    public void init(ImageLoaderConfig config) {
        this.config = config;
    }

    public static Request with(Context context) {
        return new Request(context);
    }

    /** One image to show: loaded on a worker thread, shown on the main thread unless the view wants another by then. */
    public static final class Request {
        public final Context context;
        private String url;

        Request(Context context) {
            this.context = context;
        }

        public Request load(String url) {
            this.url = url;
            return this;
        }

        public void into(ImageView view) {
            String wanted = url;
            // The view is tagged before the empty check, so an empty address still replaces the
            // earlier one and a load still pending for it is dropped.
            view.setTag(wanted);
            if (wanted == null || wanted.isEmpty()) {
                return;
            }
            ThreadUtil.execute(() -> {
                Bitmap bitmap = fetch(wanted);
                if (bitmap != null) {
                    ThreadUtil.post(() -> {
                        // The view may have been reused for another address meanwhile; e.g. a list
                        // row tagged "a" and then "b" ignores the late bitmap of "a".
                        if (wanted.equals(view.getTag())) {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            });
        }

        private static Bitmap fetch(String url) {
            ImageLoaderConfig config = INSTANCE.config;
            if (config != null) {
                return fetchCached(config, url);
            }
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    // Reads the whole body into memory before decoding. A failed connection or
                    // read is logged and gives null, which leaves the view as it was.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    byte[] bytes = out.toByteArray();
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Logger.log(e.toString());
                return null;
            }
        }

        /** From the disk cache, else downloaded (and kept there when the display options say so). */
        private static Bitmap fetchCached(ImageLoaderConfig config, String url) {
            File cached = config.diskCache.get(url);
            try {
                if (!cached.exists()) {
                    // A file not yet cached is downloaded first; with cacheOnDisk off, the stream
                    // is decoded directly and nothing is written.
                    try (InputStream in = config.imageDownloader.getStream(url)) {
                        if (!config.defaultOptions.cacheOnDisk) {
                            return BitmapFactory.decodeStream(in);
                        }
                        config.diskCache.save(url, in);
                    }
                }
                // Decoding the file also covers an image saved just above. An IOException from the
                // download or the save is logged as a warning and gives null.
                return BitmapFactory.decodeFile(cached.getPath());
            } catch (IOException e) {
                ImageLogger.log(android.util.Log.WARN, e, "image load failed: " + url);
                return null;
            }
        }
    }
}
