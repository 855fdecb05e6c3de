package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Finds the services that the app's modules register under their paths. */
public final class ServiceRouter {
    private static final ServiceRouter INSTANCE = new ServiceRouter();

    private final Map<String, Object> services = new ConcurrentHashMap<>();

    private ServiceRouter() {
    }

    public static ServiceRouter getInstance() {
        return INSTANCE;
    }

    public void register(String path, Object service) {
        services.put(path, service);
    }

    /** The service registered under the path, or null when no module registered one. */
    public Object findService(String path) {
        return services.get(path);
    }
}
