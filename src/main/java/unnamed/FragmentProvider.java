/*
 * get checks the cached field, then the manager by tag, and only then adds a new headless
 * fragment. The synchronized method keeps two callers from adding two fragments.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

/** Finds the activity's headless permissions fragment, adding it the first time, and keeps it. */
public class FragmentProvider {
    public static final String TAG = "PermissionRequester";
    public final FragmentManager fragmentManager;
    public RxPermissionsFragment fragment;

    public FragmentProvider(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public synchronized RxPermissionsFragment get() {
        if (fragment == null) {
            // Looking up the tag first reuses a fragment the manager already holds instead of
            // adding a second one. A fragment of another type under this tag makes the cast below
            // throw.
            Fragment found = fragmentManager.findFragmentByTag(TAG);
            if (found == null) {
                found = new RxPermissionsFragment();
                // commitNow attaches the fragment at once, so a later lookup by tag already finds
                // it.
                fragmentManager.beginTransaction().add(found, TAG).commitNow();
            }
            fragment = (RxPermissionsFragment) found;
        }
        return fragment;
    }
}
