/*
 * Checks PermissionsRequestFunction with a PermissionRequester on a FragmentActivity. Applying it
 * returns an Observable of PermissionResult that first emits results for permissions already
 * granted or revoked by policy, then asks for the rest in a single system request. It emits one
 * result for each answer, in the asked order, and completes only when every permission has been
 * answered. A shadowed package manager makes RECORD_AUDIO revoked by policy.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplicationPackageManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FilesPermissionsRequestFunctionTest.PolicyPackageManager.class)
public class FilesPermissionsRequestFunctionTest {

    /** A device whose policy has revoked the microphone. */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class PolicyPackageManager extends ShadowApplicationPackageManager {
        /**
         * Only RECORD_AUDIO reports as revoked, so every other permission keeps its ordinary
         * granted or undecided state.
         */
        @Implementation
        @Override
        protected boolean isPermissionRevokedByPolicy(String permission, String packageName) {
            return Manifest.permission.RECORD_AUDIO.equals(permission);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void grantedAnswerAtOnceRevokedRefusedRestAskedTogetherAndEachAnswered() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only the camera is held beforehand; the three permissions in rest are undecided.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String[] rest = {Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.SEND_SMS};
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, rest[0], rest[1], rest[2]};

        // apply is declared with a looser return type, hence the unchecked cast.
        Observable<PermissionResult> answers = (Observable<PermissionResult>)
                new PermissionsRequestFunction(new PermissionRequester(activity), asked).apply(new Object());
        TestObserver<PermissionResult> observer = answers.test();

        // Before any system answer, exactly two results arrive: the granted camera and the refused
        // microphone, and the stream stays open.
        assertEquals(2, observer.valueCount());
        assertEquals(Manifest.permission.CAMERA, observer.values().get(0).name);
        assertTrue(observer.values().get(0).granted);
        assertEquals(Manifest.permission.RECORD_AUDIO, observer.values().get(1).name);
        assertFalse(observer.values().get(1).granted);
        observer.assertNotComplete();

        // The three others are asked together and refused; the activity library hands the answers back by a hash map
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only the three undecided permissions are requested, in the same order they were asked.
        assertArrayEquals(rest, request.requestedPermissions);
        int refused = PackageManager.PERMISSION_DENIED;
        // The refusals reach the requester through the activity's result callback, matched by the
        // request code it used.
        activity.onRequestPermissionsResult(request.requestCode, rest, new int[] {refused, refused, refused});

        observer.assertComplete();
        // The three later results follow the first two, giving five in total and keeping the asked
        // order.
        assertEquals(5, observer.valueCount());
        for (int i = 2; i < 5; i++) {
            assertEquals(asked[i], observer.values().get(i).name);
            assertFalse(observer.values().get(i).granted);
        }
    }
}
