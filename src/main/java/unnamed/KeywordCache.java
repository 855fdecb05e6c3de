package unnamed;

import java.util.Collections;
import java.util.List;

/** The keyword list the app server last gave (see {@link KeywordListResponse}). */
public final class KeywordCache {
    public static List<String> remoteList;

    private KeywordCache() {}

    /** The keywords in use: the server's list, empty until it came. */
    public static List<String> currentList() {
        return remoteList != null ? remoteList : Collections.emptyList();
    }
}
