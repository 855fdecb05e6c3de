/*
 * Provides an empty final implementation of EmptyContract that declares no members of its own.
 */
package unnamed;

public final class NoOpImpl implements EmptyContract {
}
