package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The app's context for code that has none of its own, and the title part that names the app's package. */
public final class AppContextHolder {
    private AppContextHolder() {}

    public static Context getContext() {
        return Utils.getApp();
    }

    /** The part that the caller appends after the title's head (already in its builder): the package name. */
    public static String appendPackageName(StringBuilder head, String packageName) {
        return packageName;
    }
}
