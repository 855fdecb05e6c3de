package unnamed;

/** Replaces type constructors by type projections. */
public abstract class TypeSubstitution {
    public abstract boolean isApproximated();

    public abstract boolean isEmpty();

    /** The projection for the constructor, or null when it is not replaced. */
    public abstract TypeProjection get(TypeConstructor typeConstructor);
}
