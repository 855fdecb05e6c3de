package unnamed;

/** The annotations on a type or declaration. */
public interface Annotations {
}
