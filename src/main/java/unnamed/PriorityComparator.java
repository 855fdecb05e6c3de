/*
 * Orders ad items by descending priority by swapping arguments to Integer.compare.
 */
package unnamed;

import java.util.Comparator;

/**
 * 优先级比较, 优先级越高的, 排在越前
 *
 */
public class PriorityComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return Integer.compare(((AdItem) o2).getPriority(), ((AdItem) o1).getPriority());
    }
}
