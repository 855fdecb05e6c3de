package unnamed;

/** The declaration that contains another. */
public interface ContainerRef {
}
