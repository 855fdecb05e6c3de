package unnamed;

/** A sequence that can skip its first items. */
public interface DroppableSequence<T> {
    /** The sequence without its first {@code n} items. */
    ItemSequence<T> drop(int n);
}
