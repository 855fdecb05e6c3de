/*
 * Holds the application and its own GlobalConfigService. The static volatile field can hold one
 * shared repository that is visible across threads once written.
 */
package unnamed;

import android.app.Application;

/** Where the global ad config comes from. */
public class GlobalConfigRepository {
    public static volatile GlobalConfigRepository instance;

    public final Application application;
    public final GlobalConfigService service = new GlobalConfigService();

    public GlobalConfigRepository(Application application) {
        this.application = application;
    }
}
