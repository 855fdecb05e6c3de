/*
 * Keeps one process-wide repository holding the application and a position service; getInstance is
 * synchronized, so threads that race on the first call get the same object.
 */
package unnamed;

import android.app.Application;

/** Where the server's ad position overrides come from. */
public class PositionRepository {
    private static PositionRepository instance;

    public final Application application;
    public final PositionService service = new PositionService();

    private PositionRepository(Application application) {
        this.application = application;
    }

    public static synchronized PositionRepository getInstance(Application application) {
        if (instance == null) {
            // Later calls ignore their argument, so the application from the first call is the one
            // kept.
            instance = new PositionRepository(application);
        }
        return instance;
    }
}
