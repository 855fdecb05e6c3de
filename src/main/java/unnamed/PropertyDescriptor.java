package unnamed;

/** A property declaration in a member scope. */
public interface PropertyDescriptor extends ContributedDescriptor {
}
