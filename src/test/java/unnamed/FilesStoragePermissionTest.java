/*
 * Walks StoragePermissionHelper.requestStoragePermission through its branches. On an ordinary
 * channel with no audit, it starts PermissionGuideActivity at once. On channel "62" after a
 * refusal within the last day, it starts nothing and shows no dialog. With AppConfig.auditMode on
 * and an older refusal, it shows StoragePermissionDialog first. Once the permissions are held, it
 * answers true with nothing shown. Each call adds one Boolean to the callback, refusal times are
 * kept in Prefs.store keyed by permission, and the test changes shared static settings and
 * restores them.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;
import com.gmiles.base.utils.permission.PermissionGuideActivity;
import com.gmiles.cleaner.R;
import com.noah.filemanager.activity.MimeTypesActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FilesStoragePermissionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String[] storage = StoragePermissionHelper.STORAGE_PERMISSIONS;
    private final int[] refused = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
    private final int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

    /**
     * Takes the started guide intent, brings the guide page up, and checks that it asked for the
     * storage pair. If answering granted, it grants the permissions first so later checks see them
     * as held. It then delivers the results and expects the page to finish.
     */
    private PermissionGuideActivity answerGuide(int[] results) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionGuideActivity.class.getName(), started.getComponent().getClassName());
        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class, started).setup().get();
        assertArrayEquals(storage, shadowOf(guide).getLastRequestedPermission().requestedPermissions);
        // Clearing the queue lets a later null from getNextStartedActivity prove that no new guide
        // page was started.
        shadowOf(app).clearNextStartedActivities();
        // Compared by identity, so only the granted array field grants the permissions.
        if (results == granted) {
            shadowOf(app).grantPermissions(storage);
        }
        guide.onRequestPermissionsResult(PermissionGuideActivity.REQUEST_CODE, storage, results);
        assertTrue(guide.isFinishing());
        return guide;
    }

    private StoragePermissionDialog shownDialog() {
        StoragePermissionDialog dialog = (StoragePermissionDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void guidePageToastOrDialogByChannelAndAudit() {
        // The app starts blankj once per process; this test's application is a new one
        Utils.init(app);
        Robolectric.buildActivity(MimeTypesActivity.class,
                new Intent(app, MimeTypesActivity.class).putExtra(MimeTypesActivity.EXTRA_MIME_TYPE, "image/")).setup();
        List<Boolean> answers = new ArrayList<>();
        Function1<Boolean, Unit> call = ok -> {
            answers.add(ok);
            return Unit.INSTANCE;
        };
        // Kept so the audit branch can go back to the ordinary channel after channel "62".
        SdkConfig startConfig = ProcessUtils.config;

        // Ordinary channel, not under review: the guide page at once; a refusal answers false and is kept
        StoragePermissionHelper.requestStoragePermission(call);
        answerGuide(refused);
        assertEquals(Arrays.asList(false), answers);
        // The refusal time stored by the helper is recent, under a minute old.
        long refusedAt = StoragePermissionHelper.getDeniedTime(storage[0]);
        assertTrue(System.currentTimeMillis() - refusedAt < 60_000);

        // Channel 62, refused within the last day: a toast, and the answer is false
        ProcessUtils.config = new SdkConfig.Builder().setChannel("62").build();
        StoragePermissionHelper.requestStoragePermission(call);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Arrays.asList(false, false), answers);

        // Under review, refused two days ago: the explaining dialog; cancel answers false
        ProcessUtils.config = startConfig;
        AppConfig.auditMode = true;
        // Backdating the refusal by two days (86,400,000 ms is one day) takes it out of the
        // one-day window.
        Prefs.store.encode(storage[0], refusedAt - 2 * 86_400_000L);
        StoragePermissionHelper.requestStoragePermission(call);
        StoragePermissionDialog dialog = shownDialog();
        // Cancel closes the dialog and answers false without opening the guide page.
        dialog.findViewById(R.id.storage_permission_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(false, false, false), answers);

        // Confirm opens the guide page, whose grant reaches the callback; then the held permissions answer at once
        StoragePermissionHelper.requestStoragePermission(call);
        shownDialog().findViewById(R.id.storage_permission_confirm).performClick();
        answerGuide(granted);
        // The permissions are now held, so the answer is true and no page is started.
        StoragePermissionHelper.requestStoragePermission(call);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(Arrays.asList(false, false, false, true, true), answers);
        // The audit flag is static, so it is switched back off to keep it from reaching other
        // tests.
        AppConfig.auditMode = false;
    }
}
