/*
 * RxJava Function that ignores its input and turns the stored permission names into one Observable
 * of PermissionResult. Granted permissions, and those revoked by policy, yield immediate results.
 * Every other permission reuses or creates a PublishSubject in the RxPermissionsFragment's
 * mSubjects map. All newly created ones are requested from the fragment in a single call with
 * request code 42.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Objects;

public class PermissionsRequestFunction implements Function {
    public final PermissionRequester owner;
    public final String[] permissions;

    public PermissionsRequestFunction(PermissionRequester rxPermissions, String[] permissions) {
        this.owner = rxPermissions;
        this.permissions = permissions;
    }

    @Override
    public Object apply(Object o) throws Exception {
        Objects.requireNonNull(owner);
        ArrayList<Observable<PermissionResult>> list = new ArrayList<>(permissions.length);
        ArrayList<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            Objects.requireNonNull(owner.fragmentProvider.get());
            boolean granted = owner.isGranted(permission);
            // Starts as true and is cleared unless the package manager reports a policy
            // revocation.
            boolean revoked = true;
            if (granted) {
                list.add(Observable.just(new PermissionResult(permission, true, false)));
            } else {
                // The package manager is asked about policy revocation only when isMarshmallow()
                // is true; otherwise nothing counts as revoked.
                if (owner.isMarshmallow()) {
                    Fragment fragment = owner.fragmentProvider.get();
                    Activity activity = fragment.getActivity();
                    // Fails fast instead of querying through a fragment that has no activity.
                    if (activity == null) {
                        throw new IllegalStateException("This fragment must be attached to an activity.");
                    }
                    if (!activity.getPackageManager()
                            .isPermissionRevokedByPolicy(permission, fragment.getActivity().getPackageName())) {
                        revoked = false;
                    }
                } else {
                    revoked = false;
                }
                if (revoked) {
                    list.add(Observable.just(new PermissionResult(permission, false, false)));
                } else {
                    // Reusing an existing subject means a permission already awaiting a response
                    // is not requested again, and every caller shares its result.
                    PublishSubject<PermissionResult> subject = owner.fragmentProvider.get().mSubjects
                            .get(permission);
                    if (subject == null) {
                        unrequested.add(permission);
                        subject = PublishSubject.create();
                        owner.fragmentProvider.get().mSubjects.put(permission, subject);
                    }
                    list.add(subject);
                }
            }
        }
        // Only permissions whose subjects were created in this call are passed to
        // requestPermissions, all in one batch.
        if (!unrequested.isEmpty()) {
            String[] unrequestedArray = unrequested.toArray(new String[unrequested.size()]);
            RxPermissionsFragment fragment = owner.fragmentProvider.get();
            TextUtils.join(", ", unrequestedArray);
            Objects.requireNonNull(fragment);
            owner.fragmentProvider.get().requestPermissions(unrequestedArray, 42);
        }
        // concat subscribes to the sources one after another, so results keep the given permission
        // order. A pending subject holds back all later results until it completes.
        return Observable.concat(Observable.fromIterable(list));
    }

}
