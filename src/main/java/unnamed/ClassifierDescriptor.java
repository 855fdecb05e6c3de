package unnamed;

/** A class or type alias declaration in a member scope. */
public interface ClassifierDescriptor extends ContributedDescriptor {
}
