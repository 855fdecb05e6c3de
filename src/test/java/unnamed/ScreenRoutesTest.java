/*
 * Checks that taps and posted tasks ask ARouter for the right paths. The requests are read back
 * from ARouter's log rather than from opened activities. Before each test the router is started
 * with logging on, and the recorded tracked clicks are cleared. routesAsked() then gathers every
 * path ARouter reported as unmatched under the ARouter:: tag.
 */
package unnamed;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gmiles.cleaner.R;
import com.gmiles.cleaner.module.home.index.view.BubbleView;
import com.noah.pushactivity.NotifyTopPushActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Handlers that open routes through ARouter: the bubble, the push banner, the scan camera task. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRoutesTest {
    /**
     * Group 1 captures the text between the brackets of the unmatched-route message; [^]]* stops
     * at the first closing bracket, so it yields a path like /clean/JunkCleanActivity.
     */
    private static final Pattern LOST = Pattern.compile("no route match the path \\[([^]]*)]");
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void watchRouter() {
        ARouter.init(app); // done by the app's start already; then this does nothing
        // Without logging on, the unmatched-route messages that routesAsked() parses would never
        // be written.
        ARouter.openLog();
        // trackedClicks is static, so it is emptied to keep clicks from earlier tests out of the
        // comparison.
        SensorsDataAutoTrackHelper.trackedClicks.clear();
    }

    /** The paths ARouter was asked to open; no page of this build has a route, so ARouter logs each as unmatched. */
    private static List<String> routesAsked() {
        List<String> paths = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ARouter::")) {
            Matcher matcher = LOST.matcher(item.msg);
            if (matcher.find()) {
                paths.add(matcher.group(1));
            }
        }
        return paths;
    }

    @Test
    public void bubbleTapOpensItsJumpUrlOnlyWhenJumpingIsOn() {
        BubbleView bubble = new BubbleView(app);
        // With the last argument false the tap asks for no route, yet the click is still tracked,
        // which is why the bubble appears twice in trackedClicks below.
        bubble.setBubble("1.2 GB", "/clean/JunkCleanActivity", false);
        bubble.performClick();
        assertTrue(routesAsked().isEmpty());

        bubble.setBubble("1.2 GB", "/clean/JunkCleanActivity", true);
        bubble.performClick();
        assertEquals(singletonList("/clean/JunkCleanActivity"), routesAsked());
        assertEquals(Arrays.asList(bubble, bubble), SensorsDataAutoTrackHelper.trackedClicks);
    }

    @Test
    public void pushBannerTapOpensThePushUrlAndCloses() {
        Intent intent = new Intent(app, NotifyTopPushActivity.class)
                .putExtra(NotifyTopPushActivity.EXTRA_PUSH_URL, "/boost/BoostActivity")
                .putExtra(NotifyTopPushActivity.EXTRA_TITLE, "Phone is slow");
        NotifyTopPushActivity activity = Robolectric.buildActivity(NotifyTopPushActivity.class, intent).setup().get();
        assertTrue(routesAsked().isEmpty());

        activity.findViewById(R.id.push_banner).performClick();
        assertEquals(singletonList("/boost/BoostActivity"), routesAsked());
        // Besides asking for the route, the tap finishes the banner activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void postedScanCameraTaskOpensTheTextScanner() {
        // OpenScanCameraTask.instance is one shared runnable; posting only queues it, and the
        // route is asked for when the looper is idled.
        new Handler(Looper.getMainLooper()).post(OpenScanCameraTask.instance);
        assertTrue(routesAsked().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(singletonList("/scanner/ScanCameraActivity"), routesAsked());
    }
}
