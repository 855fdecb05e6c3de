package unnamed;

/** Names an image's cache file after its address. */
public final class ImageNameGenerator {

    public String generate(String url) {
        return String.valueOf(url.hashCode()).replace('-', 'n');
    }
}
