package unnamed;

/** A function declaration in a member scope. */
public interface FunctionDescriptor extends ContributedDescriptor {
}
