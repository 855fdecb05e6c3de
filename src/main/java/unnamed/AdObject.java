package unnamed;

/** A loaded ad: its id, name, format, price, where it came from and its data. */
public class AdObject<T> {
    public String id;
    public String name;
    public String format;
    public Double price;
    public AdConfig config;
    public T data;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFormat() {
        return format;
    }

    public AdConfig getConfig() {
        return config;
    }
}
