package unnamed;

/** An item that filters pick from: a code. */
public final class FilterItem {
    public final String code;

    public FilterItem(String code) {
        this.code = code;
    }
}
