/*
 * Orders RankedEntries.Entry values by priority, then primaryKey, then secondaryKey, each
 * descending, by comparing second against first.
 */
package unnamed;

import java.util.Comparator;

/**
 * {@link RankedEntries.Entry} 的比较器
 *
 * 依次按 priority、primaryKey、secondaryKey 降序排列
 */
public final class ItemComparator implements Comparator {

  public static final ItemComparator INSTANCE = new ItemComparator();

  @Override
  public final int compare(Object o1, Object o2) {
    RankedEntries.Entry first = (RankedEntries.Entry) o1;
    RankedEntries.Entry second = (RankedEntries.Entry) o2;

    // Swapped operands give descending order: priorities 5 and 3 yield -1 here, so the entry with
    // 5 sorts first.
    int res = Integer.compare(second.priority, first.priority);
    if (res == 0) {
      // Keys are compared only on a priority tie, and secondaryKey only when primaryKey also ties.
      res = second.primaryKey.compareTo(first.primaryKey);
      if (res == 0) {
        res = second.secondaryKey.compareTo(first.secondaryKey);
      }
    }
    return res;
  }
}
