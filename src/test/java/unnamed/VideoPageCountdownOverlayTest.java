/*
 * Checks CountdownOverlay on a Robolectric activity. The overlay adds its view only after its
 * delay and removes it when its time runs out, when it is tapped or when its close button is
 * pressed. Each of these ends is reported as a code to one shared listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.cyridor.yun.major.adunit.meteorcore.R$id;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The countdown widget over a screen's container: shown after its delay, gone by tap, close or time. */
@RunWith(RobolectricTestRunner.class)
public class VideoPageCountdownOverlayTest {
    @Test
    public void countsDownAndTellsTapCloseOrTimeout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<Integer> results = new ArrayList<>();

        CountdownOverlay timedOut = new CountdownOverlay(1000, 6000, results::add);
        timedOut.attach(container);
        assertEquals(0, container.getChildCount());
        // Robolectric idles the main looper on fake time, so after 1000 ms the delay has passed
        // and the overlay's view is now in the container.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(1, container.getChildCount());
        assertTrue(timedOut.animationView.isAnimating());
        // At 5000 ms in total the view must still be shown; the next step checks that it is gone
        // by 7000 ms.
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        assertEquals(1, container.getChildCount());
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(0, container.getChildCount());
        assertFalse(timedOut.animationView.isAnimating());

        // With a zero delay the view appears on the next idle, so child 0 is this overlay's view
        // to tap.
        CountdownOverlay tapped = new CountdownOverlay(0, 6000, results::add);
        tapped.attach(container);
        ShadowLooper.idleMainLooper();
        container.getChildAt(0).performClick();
        CountdownOverlay closed = new CountdownOverlay(0, 6000, results::add);
        closed.attach(container);
        ShadowLooper.idleMainLooper();
        container.getChildAt(0).findViewById(R$id.meteor_close).performClick();
        closed.release();
        assertEquals(0, container.getChildCount());
        // The shared listener gets every end code in order: -99 for the timeout, -96 for the tap
        // and -97 for the close button.
        assertEquals(Arrays.asList(-99, -96, -97), results);
    }
}
