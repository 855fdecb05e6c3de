package unnamed;

/** Passes events from one side to another. */
public interface Bridge {
}
