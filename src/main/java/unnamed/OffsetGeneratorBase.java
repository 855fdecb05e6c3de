package unnamed;

/** Gives the offset of a moving item for each point of its animation. */
public abstract class OffsetGeneratorBase {
    /** Writes the x and y offset at {@code progress} (0 to 1) into {@code outCoord}. */
    public abstract void computeCoordinate(float progress, long progressMs, int[] outCoord);

    /** The largest distance the item moves. */
    public abstract int getMaxDistance();
}
