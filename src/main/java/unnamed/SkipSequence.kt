package unnamed

/**
 * A sequence that skips the first [count] elements of the underlying [sequence]
 * and returns all the remaining ones.
 *
 * @param count must be non-negative.
 */
class SkipSequence<T>(
    @JvmField val sequence: ItemSequence<T>,
    @JvmField val count: Int
) : ItemSequence<T>, DroppableSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var left = count
        val iterator = sequence.iterator()

        private fun skipRemaining() {
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
        }

        override fun hasNext(): Boolean {
            skipRemaining()
            return iterator.hasNext()
        }

        override fun next(): T {
            skipRemaining()
            return iterator.next()
        }
    }

    override fun drop(n: Int): ItemSequence<T> {
        val total = count + n
        // on overflow, wrap this sequence instead of adding the counts
        return if (total < 0) SkipSequence(this, n) else SkipSequence(sequence, total)
    }

}
