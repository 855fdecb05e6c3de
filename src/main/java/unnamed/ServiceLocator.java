/*
 * Keeps one service object per interface class, registered when the class loads, and hands each
 * back cast to that interface.
 */
package unnamed;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Finds the app's module services by their interface. */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    static {
        SERVICES.put(IModuleSceneAdService.class, new SceneAdService());
    }

    private ServiceLocator() {
    }

    /**
     * Null for a type that was never registered.
     */
    public static <T> T getService(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }
}
