package unnamed;

/** A declaration. */
public interface Descriptor {
}
