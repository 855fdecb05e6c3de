/*
 * Creates one shared holder on the first init and gives its source factory the app context; later
 * calls do nothing.
 */
package unnamed;

/** Holds the player view's source maker. */
public final class MediaHolder {
    public static MediaHolder instance;

    public final VideoSourceFactory sources = new VideoSourceFactory();

    public static synchronized void init() {
        if (instance == null) {
            instance = new MediaHolder();
            instance.sources.setContext(AppContext.get());
        }
    }
}
