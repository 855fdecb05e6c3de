/*
 * Opens single pages and views under Robolectric and checks the effect of one user action or
 * posted task on each. The cases are a network load hiding a spinner, a photo export limit, junk
 * removal after a dialog closes, a video start, a zoom event and a delayed view refresh. await()
 * is the shared wait for work done off the test thread: it alternates advancing the main looper
 * with short real sleeps. The test that needs a server starts a StubServer and stops it in
 * finally, so the server does not outlive the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.defianttech.activity.DigDeeperActivity;
import com.gmiles.base.utils.magnify.MagnifyFragment;
import com.gmiles.cleaner.R;
import com.gmiles.cleaner.activity.CloseVipPromptActivity;
import com.gmiles.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.gmiles.home.activity.view.ScannerStartupView;
import com.zp.z_file.ui.ZFileVideoPlayActivity;
import com.zp.z_file.ui.ZFileVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** Handlers of pages: VIP prompt, dig-deeper export, junk clean, file video, magnifier, scanner start-up view. */
@RunWith(RobolectricTestRunner.class)
public class ScreenPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls at most 300 rounds. Each round advances the looper 50 ms of clock (15 s in all) and
     * sleeps 10 ms of real time (3 s in all), giving background threads time to post results. The
     * final assertTrue fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void vipPromptHidesItsLoadingWhenTheLoadAnswers() throws Exception {
        StubServer server = StubServer.start().answerAll("{}");
        try {
            // Only create() is run, so the loading layout is seen in its first state before any
            // answer arrives.
            CloseVipPromptActivity activity = Robolectric.buildActivity(CloseVipPromptActivity.class).create().get();
            View loading = activity.binding.loadingLayout;
            assertEquals(View.VISIBLE, loading.getVisibility());
            await(() -> loading.getVisibility() == View.GONE);
            // The stub answers every path with {}, and the page's load is expected to be the
            // single request received.
            assertEquals(1, server.received().size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void exportWithoutVipOrUnlockTakesOnePhoto() throws Exception {
        // Two small images are written into a hidden thumbnails folder on external storage; the
        // test waits for exactly two rows before clicking.
        File hidden = new File(Environment.getExternalStorageDirectory(), "DCIM/.thumbnails");
        hidden.mkdirs();
        Files.write(new File(hidden, "a.jpg").toPath(), new byte[] {1});
        Files.write(new File(hidden, "b.jpg").toPath(), new byte[] {2});
        DigDeeperActivity activity = Robolectric.buildActivity(DigDeeperActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.dig_deeper_list);
        await(() -> list.getChildCount() == 2);
        // Exported photos are looked for in the public Pictures directory, in a folder named after
        // the app's package.
        File exported = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getPackageName());
        // The names are read from the adapter rather than assumed, since the activity decides the
        // row order.
        String first = new File(activity.currentAdapter().getItem(0).path).getName();
        String second = new File(activity.currentAdapter().getItem(1).path).getName();

        list.getChildAt(0).performClick();
        activity.findViewById(R.id.dig_deeper_export).performClick();
        await(() -> new File(exported, first).exists());

        // a second selected photo stops the export with the one-a-day toast
        list.getChildAt(1).performClick();
        activity.findViewById(R.id.dig_deeper_export).performClick();
        await(() -> "今天可导出一张".equals(ShadowToast.getTextOfLatestToast()));
        // The export was refused: the second photo is not written, and the selection is emptied.
        assertFalse(new File(exported, second).exists());
        assertTrue(activity.selectedPaths.isEmpty());
    }

    @Test
    public void closingThePaySuccessDialogCleansTheJunk() throws Exception {
        File junk = new File(app.getCacheDir(), "thumbs.tmp");
        // A 4096-byte file in the cache directory serves as junk. After cleaning it must be gone,
        // and the size label shows zero as formatted for this context.
        Files.write(junk.toPath(), new byte[4096]);
        Intent intent = new Intent(app, NewJunkCleanActivity.class).putExtra(NewJunkCleanActivity.EXTRA_PAY_SUCCESS, true);
        NewJunkCleanActivity activity = Robolectric.buildActivity(NewJunkCleanActivity.class, intent).setup().get();
        // Starting with the pay-success extra shows a dialog at once, and getLatestDialog returns
        // it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(junk.exists());

        dialog.findViewById(R.id.pay_success_close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(junk.exists());
        assertEquals(Formatter.formatFileSize(activity, 0), ((TextView) activity.findViewById(R.id.junk_size)).getText().toString());
    }

    @Test
    public void videoPlayButtonStartsThePlayerAndHidesItselfAndTheCover() {
        Intent intent = new Intent(app, ZFileVideoPlayActivity.class).putExtra("videoFilePath", "/sdcard/Movies/trip.mp4");
        ZFileVideoPlayActivity activity = Robolectric.buildActivity(ZFileVideoPlayActivity.class, intent).setup().get();
        // The player is fetched through the activity's cached view lookup and cast to
        // ZFileVideoPlayer.
        ZFileVideoPlayer player = (ZFileVideoPlayer) activity._$_findCachedViewById(R.id.video_player);
        View play = activity.findViewById(R.id.video_play);
        assertFalse(player.isPlaying());

        play.performClick();
        assertEquals("/sdcard/Movies/trip.mp4", player.getVideoPath());
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, play.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.video_img).getVisibility());
    }

    @Test
    public void magnifyEventIsAppliedOnce() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MagnifyFragment fragment = new MagnifyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ImageView image = fragment.requireView().findViewById(R.id.magnify_image);

        ((SeekBar) fragment.requireView().findViewById(R.id.magnify_zoom)).setProgress(10);
        // Progress 10 on the zoom bar yields a scale of 2, set both on the fragment's field and on
        // the image's scaleX.
        assertEquals(2f, fragment.scale, 0f);
        assertEquals(2f, image.getScaleX(), 0f);

        // Setting the field to 3 first shows whether the repeated event is applied again: the
        // image keeps scale 2, so the event counts as already handled.
        fragment.scale = 3f;
        fragment.scaleEvents.setValue(fragment.scaleEvents.getValue()); // the same event delivered again
        assertEquals(3f, fragment.scale, 0f);
        assertEquals(2f, image.getScaleX(), 0f);
    }

    @Test
    public void scannerStartupViewRefreshesWhenItsPostedTaskRuns() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Right after the view is added the tip is hidden; it only changes when idle() runs the
        // task the view posted to the main looper.
        host.setContentView(new ScannerStartupView(host));
        View tip = host.findViewById(R.id.scanner_permission_tip);
        assertEquals(View.GONE, tip.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tip.getVisibility()); // the camera is not allowed
    }
}
