package unnamed;

import java.util.Iterator;

/** A sequence of items read lazily through its iterator. */
public interface ItemSequence<T> {
    Iterator<T> iterator();
}
