/*
 * Keeps one lazily created StringCache holding a mutable string set. getInstance creates it on the
 * first call and returns that same object afterwards, unless the public field is reassigned.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class StringCache {
    public static StringCache instance;

    public static StringCache getInstance() {
        if (null == instance) {
            instance = new StringCache();
        }
        StringCache current = instance;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return current;
    }

    public final Set<String> strings = new HashSet<String>();
}
