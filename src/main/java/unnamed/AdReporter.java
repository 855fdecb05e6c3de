/*
 * Keeps two running counts, ad shows and completed videos, in a private preferences file. One
 * shared instance is made on the first getInstance call. The record methods raise a count by one
 * and the getters read it back, with a missing key counting as 0.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/** Counts the app's ad shows and completed videos, kept in the app's preferences. */
public final class AdReporter {
    private static AdReporter instance;

    private final SharedPreferences prefs;

    private AdReporter(Application application) {
        prefs = application.getSharedPreferences("ad_reporter", Context.MODE_PRIVATE);
    }

    /**
     * The first call's application picks the preferences file; the argument of any later call is
     * ignored.
     */
    public static synchronized AdReporter getInstance(Application application) {
        if (instance == null) {
            instance = new AdReporter(application);
        }
        return instance;
    }

    private void add(String key) {
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }

    public void recordShow() {
        add("shows");
    }

    public void recordVideoComplete() {
        add("video_completes");
    }

    public int getShows() {
        return prefs.getInt("shows", 0);
    }

    public int getVideoCompletes() {
        return prefs.getInt("video_completes", 0);
    }
}
