package unnamed;

/** A photo found by the deeper scan; the user selects the ones to export. */
public class PhotoItem {
    public final String path;
    public boolean isSelected;

    public PhotoItem(String path) {
        this.path = path;
    }
}
