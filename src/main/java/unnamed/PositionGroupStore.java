package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ad config's position groups: group name to its positions by key. */
public final class PositionGroupStore {
    public static final Map<String, Map<String, AdConfigResponse.PositionItem>> groups = new ConcurrentHashMap<>();

    private PositionGroupStore() {}
}
