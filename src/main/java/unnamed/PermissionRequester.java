package unnamed;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

/** Asks for runtime permissions through a headless fragment of the activity. */
public class PermissionRequester {
    public final FragmentProvider fragmentProvider;

    public PermissionRequester(FragmentActivity activity) {
        this.fragmentProvider = new FragmentProvider(activity.getSupportFragmentManager());
    }

    public boolean isGranted(String permission) {
        return !isMarshmallow() || fragmentProvider.get().isGranted(permission);
    }

    /** Runtime permissions exist from Android 6.0 on. */
    public boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
