/*
 * Checks that DeepCleanScanActivity shows its result only after its progress animation ends with
 * the scan finished. A 2048-byte file is written to external storage, and the progress animator is
 * ended before the activity is started, while the scan has not answered. The activity is then
 * brought to visible and the main looper is advanced until the result appears. The result text
 * must equal the formatted size of that file.
 */
package com.gmiles.cleaner.module.home.newfunction.funcion.deepclean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.gmiles.cleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreenDeepCleanTest {
    @Test
    public void resultShowsOnlyWhenTheProgressEndsFinished() throws Exception {
        // The file's 2048 bytes are the size the result text must show once it is formatted by
        // Formatter.formatFileSize.
        Files.write(new File(Environment.getExternalStorageDirectory(), "old.log").toPath(), new byte[2048]);
        ActivityController<DeepCleanScanActivity> controller = Robolectric.buildActivity(DeepCleanScanActivity.class).create();
        DeepCleanScanActivity activity = controller.get();
        TextView result = activity.findViewById(R.id.deep_clean_result);

        // the first run of the progress ends before the scan has answered: no result yet
        activity.progressAnimator.end();
        assertFalse(activity.isProgressFinished);
        assertEquals(View.GONE, result.getVisibility());

        controller.start().resume().visible();
        // Each try moves the main looper's clock on by 100 ms and sleeps 10 ms of real time, so
        // the scan's background work can post its answer; after 100 tries the assertions below
        // decide.
        for (int i = 0; i < 100 && result.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(activity.isProgressFinished);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals(Formatter.formatFileSize(activity, 2048), result.getText().toString());
    }
}
