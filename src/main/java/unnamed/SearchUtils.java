package unnamed;

import java.util.Arrays;

/** Searches in sorted arrays. */
public final class SearchUtils {
    private SearchUtils() {}

    /**
     * The index of the largest element not greater than {@code value} (the first equal one when {@code inclusive},
     * else the one before it); -1 when there is none, or 0 when {@code stayInBounds}.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
