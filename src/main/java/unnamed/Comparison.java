/*
 * Chains comparisons that stop at the first difference. A chain starts from EQUAL, whose compare
 * methods turn each comparison's sign into EQUAL, LESS or GREATER. LESS and GREATER are
 * ResultValue instances that ignore every later comparison and return themselves, so the first
 * non-zero step decides the chain. getResult then reads the outcome as 0, -1 or 1. The private
 * constructor means only the subclasses nested here can extend the class.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.Comparator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public abstract class Comparison {
    /**
     * This is the only state that still compares. EQUAL is created before LESS and GREATER, so its
     * methods read those fields only when called, never while EQUAL is being built.
     */
    public static final Comparison EQUAL =
            new Comparison() {
                public Comparison resultOf(int result) {
                    // Maps any sign to a constant: resultOf(-7) gives LESS, resultOf(42) gives
                    // GREATER, and resultOf(0) keeps EQUAL so the next step in the chain still
                    // runs.
                    return (result < 0) ? LESS : ((result > 0) ? GREATER : EQUAL);
                }

                @Override
                public Comparison compare(int left, int right) {
                    return resultOf(PrimitiveComparisons.compareInts(left, right));
                }

                @Override
                public <T> Comparison compare(
                        @NullableDecl T left, @NullableDecl T right, Comparator<T> comparator) {
                    // Null arguments reach the comparator unchanged, so the comparator must accept
                    // them.
                    return resultOf(comparator.compare(left, right));
                }

                @Override
                public Comparison compareBoolean(boolean left, boolean right) {
                    return resultOf(PrimitiveComparisons.compareBooleans(left, right));
                }

                @Override
                public Comparison compareBooleanReversed(boolean left, boolean right) {
                    // Swapping the arguments inverts the order that compareBoolean gives for the
                    // same pair.
                    return resultOf(PrimitiveComparisons.compareBooleans(right, left));
                }

                @Override
                public Comparison compare(Comparable left, Comparable right) {
                    // A null left operand throws NullPointerException here.
                    return resultOf(left.compareTo(right));
                }

                @Override
                public int getResult() {
                    return 0;
                }
            };

    /**
     * Decided results: after a chain reaches LESS, a later call such as LESS.compare(9, 1) still
     * returns LESS, so getResult is -1.
     */
    public static final Comparison LESS = new ResultValue(-1);

    public static final Comparison GREATER = new ResultValue(1);

    private Comparison() {
    }

    public abstract Comparison compare(int left, int right);

    public abstract <T> Comparison compare(
            @NullableDecl T left, @NullableDecl T right, Comparator<T> comparator);

    public abstract Comparison compareBoolean(boolean left, boolean right);

    public abstract Comparison compareBooleanReversed(boolean left, boolean right);

    public abstract Comparison compare(Comparable<?> left, Comparable<?> right);

    public abstract int getResult();

    public static final class ResultValue extends Comparison {
        public final int value;

        public ResultValue(int value) {
            this.value = value;
        }

        @Override
        public Comparison compare(int left, int right) {
            return this;
        }

        @Override
        public <T> Comparison compare(
                @NullableDecl T left, @NullableDecl T right, @NullableDecl Comparator<T> comparator) {
            return this;
        }

        @Override
        public Comparison compareBoolean(boolean left, boolean right) {
            return this;
        }

        @Override
        public Comparison compareBooleanReversed(boolean left, boolean right) {
            return this;
        }

        @Override
        public Comparison compare(
                @NullableDecl Comparable left, @NullableDecl Comparable right) {
            return this;
        }

        @Override
        public int getResult() {
            return value;
        }
    }
}
