package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

/** Collection builders (Kotlin's mapOf and toSet): both keep the order given. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>[] pairs) {
        Map<K, V> map = new LinkedHashMap<>(pairs.length * 2);
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    public static <T> Set<T> toSet(Collection<? extends T> items) {
        return new LinkedHashSet<>(items);
    }
}
