/*
 * Tests small utilities: a lazy SkipSequence and its drop, a Comparison chain, ItemComparator
 * ordering and FilterChain's choice of the first non-empty result. It also covers ItemPool
 * recycling, a function runner, a Volley error handler and a state's string form.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibSmallPartsTest {

    /**
     * Builds a fresh iterator on each call, so a sequence can be read more than once.
     */
    private static List<Integer> toList(ItemSequence<Integer> sequence) {
        List<Integer> items = new ArrayList<>();
        sequence.iterator().forEachRemaining(items::add);
        return items;
    }

    @Test
    public void skipSequenceSkipsLazilyAndAddsDrops() {
        List<Integer> read = new ArrayList<>();
        // peek logs each element as the source yields it, which shows when elements are actually
        // pulled.
        ItemSequence<Integer> source = () -> List.of(1, 2, 3, 4, 5).stream().peek(read::add).iterator();
        SkipSequence<Integer> skip = new SkipSequence<>(source, 2);
        Iterator<Integer> iterator = skip.iterator();
        // Creating the iterator reads nothing. The first next() pulls 1 and 2 to skip them, then
        // returns 3.
        assertEquals(List.of(), read);
        assertEquals(3, (int) iterator.next());
        assertEquals(List.of(1, 2, 3), read);
        assertEquals(List.of(3, 4, 5), toList(skip));
        assertEquals(List.of(4, 5), toList(skip.drop(1)));
        // Dropping from a skip adds the counts, 2 + 1 = 3, into a single SkipSequence.
        assertEquals(3, ((SkipSequence<Integer>) skip.drop(1)).count);

        // Adding 1 to a count of Integer.MAX_VALUE would overflow. The result instead has count 1
        // and yields nothing from the five items, consistent with a new skip of one layered over
        // the first.
        SkipSequence<Integer> wrapped = (SkipSequence<Integer>) new SkipSequence<>(source, Integer.MAX_VALUE).drop(1);
        assertEquals(1, wrapped.count);
        assertEquals(List.of(), toList(wrapped));
        assertThrows(IllegalArgumentException.class, () -> new SkipSequence<>(source, -1));
    }

    @Test
    public void comparisonChainIsDecidedByTheFirstDifference() {
        // The first non-zero comparison decides the result. Here "b" against "a" gives 1, and the
        // later 0 against 9 does not change it.
        assertEquals(0, Comparison.EQUAL.compare(1, 1).compare("a", "a").getResult());
        assertEquals(1, Comparison.EQUAL.compare(1, 1).compare("b", "a").compare(0, 9).getResult());
        assertEquals(-1, Comparison.EQUAL.compare(1, 2).compare("b", "a").getResult());
        // false sorts before true, and the reversed form flips that.
        assertEquals(-1, Comparison.EQUAL.compareBoolean(false, true).getResult());
        assertEquals(1, Comparison.EQUAL.compareBooleanReversed(false, true).getResult());
        // With the case-insensitive comparator, "a" comes before "B".
        assertEquals(-1, Comparison.EQUAL.compare("a", "B", String.CASE_INSENSITIVE_ORDER).getResult());
    }

    @Test
    public void itemComparatorFilterChainAndPool() {
        RankedEntries.Entry low = new RankedEntries.Entry(1, "z", "z");
        RankedEntries.Entry highA = new RankedEntries.Entry(5, "a", "x");
        RankedEntries.Entry highB = new RankedEntries.Entry(5, "b", "a");
        RankedEntries.Entry highBy = new RankedEntries.Entry(5, "b", "y");
        List<RankedEntries.Entry> entries = new ArrayList<>(List.of(low, highA, highB, highBy));
        // The order is descending on each field in turn. 5 comes before 1; among the 5s, "b" comes
        // before "a"; and among those, "y" comes before "a".
        entries.sort(ItemComparator.INSTANCE);
        assertEquals(List.of(highBy, highB, highA, low), entries);

        List<FilterItem> picked = List.of(new FilterItem("86"));
        List<FilterItem> lastEmpty = new ArrayList<>();
        Filter none = codes -> new ArrayList<>();
        List<FilterItem> codes = List.of(new FilterItem("1"), new FilterItem("86"));
        // Filters run in order until one returns a non-empty list. That same list instance is
        // returned, and the later filters are not called.
        assertSame(picked, new FilterChain(new Filter[] {none, c -> picked, c -> {
            throw new AssertionError("not reached");
        }}, new FilterConfig()).filter(codes));
        // When every filter returns an empty list, the last filter's list is returned as it is.
        assertSame(lastEmpty, new FilterChain(new Filter[] {none, c -> lastEmpty}, new FilterConfig()).filter(codes));

        ItemPool pool = new ItemPool();
        ItemPool.PooledItem item = pool.obtain();
        item.state = 3;
        item.payload = "frame";
        // recycle resets state to 0 and payload to null and puts the item back, so the next obtain
        // hands out the same object.
        item.recycle();
        assertEquals(0, item.state);
        assertNull(item.payload);
        assertSame(item, pool.obtain());
    }

    @Test
    public void runnerHandlerAndState() {
        int[] runs = new int[1];
        new ActionFunctionRunner(() -> {
            runs[0]++;
            return Unit.INSTANCE;
        }).run();
        assertEquals(1, runs[0]);

        // System.out is swapped to capture the handler's printed line, then restored in finally so
        // later output goes to the real stream.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            VolleyErrorHandler.INSTANCE.onErrorResponse(new VolleyError("timeout"));
        } finally {
            System.setOut(out);
        }
        assertEquals("i am a java", printed.toString().trim());

        assertEquals("Active", ActiveState.ACTIVE.toString());
    }
}
