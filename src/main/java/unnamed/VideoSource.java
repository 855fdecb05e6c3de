package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.util.HashMap;

/** A video to play: its address, and the length its container tells (read, not decoded). */
public class VideoSource {
    public final Context context;
    public final Uri uri;

    public VideoSource(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** The video's length in ms, or -1 when it cannot be read. */
    public long readDurationMs() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                retriever.setDataSource(uri.toString(), new HashMap<>());
            } else {
                retriever.setDataSource(context, uri);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration != null ? Long.parseLong(duration) : -1L;
        } catch (RuntimeException e) {
            Logger.log(e.toString());
            return -1L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
    }
}
