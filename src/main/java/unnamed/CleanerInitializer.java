package unnamed;

import android.app.Application;

import com.noah.tool.launch.LaunchModuleService;

/** Starts the cleaner module: registers its launch service with the {@link ServiceRouter}. */
public final class CleanerInitializer {
    private CleanerInitializer() {
    }

    public static void init(Application application) {
        ServiceRouter.getInstance().register(StringDecoder.decode(""), new LaunchModuleService());
    }
}
