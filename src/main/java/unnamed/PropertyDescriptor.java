package unnamed;

/** The property a delegate serves. */
public interface PropertyDescriptor {
}
