/*
 * Supplies a single int constant, zero, under the ConstantProvider type.
 */
package unnamed;

public final class DefaultValues implements ConstantProvider {
    public static final int VALUE = 0;
}
