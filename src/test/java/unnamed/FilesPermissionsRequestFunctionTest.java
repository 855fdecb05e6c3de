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
        @Implementation
        @Override
        protected boolean isPermissionRevokedByPolicy(String permission, String packageName) {
            return Manifest.permission.RECORD_AUDIO.equals(permission);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void grantedAnswerAtOnceRevokedRefusedRestAskedTogether() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION};

        Observable<PermissionResult> answers = (Observable<PermissionResult>)
                new PermissionsRequestFunction(new PermissionRequester(activity), asked).apply(new Object());
        TestObserver<PermissionResult> observer = answers.test();

        assertEquals(2, observer.valueCount());
        assertEquals(Manifest.permission.CAMERA, observer.values().get(0).name);
        assertTrue(observer.values().get(0).granted);
        assertEquals(Manifest.permission.RECORD_AUDIO, observer.values().get(1).name);
        assertFalse(observer.values().get(1).granted);
        observer.assertNotComplete();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] rest = {Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION};
        assertArrayEquals(rest, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, rest,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        observer.assertComplete();
        assertEquals(4, observer.valueCount());
        assertTrue(observer.values().get(2).granted);
        assertFalse(observer.values().get(3).granted);
    }
}
