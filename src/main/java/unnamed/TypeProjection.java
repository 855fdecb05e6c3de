package unnamed;

/** A type argument with its variance. */
public interface TypeProjection {
}
