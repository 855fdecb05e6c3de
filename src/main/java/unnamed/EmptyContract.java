package unnamed;

/** A contract with nothing to do. */
public interface EmptyContract {
}
