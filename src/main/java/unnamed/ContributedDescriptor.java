package unnamed;

/** A declaration found in a member scope. */
public interface ContributedDescriptor {
}
