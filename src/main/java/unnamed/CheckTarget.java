package unnamed;

/** Something a filter checks. */
public interface CheckTarget {
}
