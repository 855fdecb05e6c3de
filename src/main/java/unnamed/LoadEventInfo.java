package unnamed;

/** What a media load was (its URI and how many bytes it read). */
public final class LoadEventInfo {
    public final String uri;
    public final long bytesLoaded;

    public LoadEventInfo(String uri, long bytesLoaded) {
        this.uri = uri;
        this.bytesLoaded = bytesLoaded;
    }
}
