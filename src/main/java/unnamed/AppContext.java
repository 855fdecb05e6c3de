package unnamed;

import android.content.Context;

import com.gmiles.base.CommonApp;

/** The application's context, for code that has no context of its own. */
public final class AppContext {
    private AppContext() {}

    public static Context get() {
        return CommonApp.app().appContext();
    }
}
