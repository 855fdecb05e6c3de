/*
 * Drives the ad web activity under Robolectric without a real load. Each test starts the activity
 * with the page address and optional flag extras, then reads back the web view and the chrome
 * client installed on it. It calls onProgressChanged, onReceivedTitle or the web view client's
 * onReceivedError by hand, as a real load would. Time is moved on the paused main looper, so
 * delayed hides, the content delay and the load timeout are checked to the millisecond. The pull
 * helper feeds raw touch events to the refresh layout to see what a pull runs in each mode.
 */
package com.cyridor.yun.major.adcore.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;


import com.cyridor.yun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import unnamed.RefreshLayout;

/** The ad web page from its start; the test plays the web view and calls its clients as a load would. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * The address every start loads; mainFrame reports the same address, so its error belongs to
     * the page being shown.
     */
    private static final String URL = "https://ad.test/page";

    private XYWebActivity activity;
    private WebView page;
    private WebChromeClient client;

    /**
     * Some tests call start more than once; each call replaces activity, page and client, so later
     * assertions only see the newest activity.
     */
    private void start(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XYWebActivity.class)
                .putExtra(XYWebActivity.KEY_URL, URL).putExtras(extras);
        // setup runs the activity through create, start and resume, so the first load has already
        // been issued when this returns.
        activity = Robolectric.buildActivity(XYWebActivity.class, intent).setup().get();
        page = activity.webView.observableWebView;
        // The client is taken from the web view's shadow, so the test calls the very object the
        // activity installed.
        client = shadowOf(page).getWebChromeClient();
    }

    private void start() {
        start(new Intent());
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * The looper runs only the tasks that fall due within the span. For example, later(299)
     * followed by later(1) reaches a task posted 300 ms ahead exactly on the second call.
     */
    private static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void progressBarFollowsThePageAndHides300msAfterTheEnd() {
        start();
        assertEquals(URL, shadowOf(page).getLastLoadedUrl());
        client.onProgressChanged(page, 40);
        assertEquals(40, activity.progressBar.getProgress());
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        client.onProgressChanged(page, 100);
        client.onProgressChanged(page, 70); // a new load drops the pending hide
        // 300 ms after the first 100 the bar is still shown, so the hide posted at 100 was
        // cancelled by the 70 update.
        later(300);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        client.onProgressChanged(page, 100);
        // The second 100 posts a fresh hide: 299 ms is one short of it, and the last 1 ms reaches
        // it.
        later(299);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        later(1);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void loadedPageShowsContentAndTitleBarReportsAndDropsTheTimeout() {
        start();
        // One progress of 100 stands for the whole load finishing.
        client.onProgressChanged(page, 100);
        assertEquals(View.VISIBLE, visibility(R.id.xy_web_content));
        assertEquals(View.GONE, visibility(R.id.xy_web_loading));
        assertEquals(View.GONE, visibility(R.id.xy_web_error));
        assertEquals(View.VISIBLE, visibility(R.id.xy_web_title_bar));
        assertTrue(activity.pageLoaded && activity.loadSuccess);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A full timeout after success still shows no error view, so the pending timeout was
        // removed when the page finished.
        later(XYWebActivity.LOAD_TIMEOUT_MS);
        assertEquals(View.GONE, visibility(R.id.xy_web_error));
    }

    @Test
    public void failedPageShowsTheErrorPageAndReportsTheFailure() {
        start();
        // The error arrives before progress 100, so the finish that follows is judged as failed.
        // The error argument is null; only the request is given.
        shadowOf(page).getWebViewClient().onReceivedError(page, mainFrame(), null);
        client.onProgressChanged(page, 100);
        assertEquals(View.VISIBLE, visibility(R.id.xy_web_error));
        assertEquals(View.GONE, visibility(R.id.xy_web_loading));
        assertEquals(View.GONE, visibility(R.id.xy_web_content));
        assertFalse(activity.loadSuccess);
        assertEquals(XYWebActivity.RESULT_LOAD_FAILED, shadowOf(activity).getResultCode());
    }

    @Test
    public void pageFlagsDelayTheContentHideTheTitleBarAndTheFadeView() {
        start(new Intent().putExtra(XYWebActivity.KEY_DELAY_SHOW_CONTENT, true));
        // Set directly so the activity skips the next finish it hears.
        activity.ignoreNextFinish = true;
        client.onProgressChanged(page, 100); // ignored once
        assertFalse(activity.pageLoaded);
        // The skipped finish also clears the flag, so the next 100 counts as the real end.
        assertFalse(activity.ignoreNextFinish);
        client.onProgressChanged(page, 100);
        // With the delay flag the loaded content stays INVISIBLE, not GONE, until CONTENT_DELAY_MS
        // has passed.
        assertEquals(View.INVISIBLE, visibility(R.id.xy_web_content));
        later(XYWebActivity.CONTENT_DELAY_MS);
        assertEquals(View.VISIBLE, visibility(R.id.xy_web_content));

        // With the title bar hidden as well, the same delay flag has no effect: the content shows
        // at once.
        start(new Intent().putExtra(XYWebActivity.KEY_DELAY_SHOW_CONTENT, true)
                .putExtra(XYWebActivity.KEY_HIDE_TITLE_BAR, true));
        client.onProgressChanged(page, 100);
        assertEquals(View.VISIBLE, visibility(R.id.xy_web_content));
        assertEquals(View.GONE, visibility(R.id.xy_web_title_bar));

        // With this pair of flags the fade view shows while loading and goes at the finish. The
        // title bar ends up visible despite the hide flag.
        start(new Intent().putExtra(XYWebActivity.KEY_TRANSPARENT_STATUS, true)
                .putExtra(XYWebActivity.KEY_HIDE_TITLE_BAR, true));
        assertEquals(View.VISIBLE, visibility(R.id.common_webview_fade_status));
        client.onProgressChanged(page, 100);
        assertEquals(View.GONE, visibility(R.id.common_webview_fade_status));
        assertEquals(View.VISIBLE, visibility(R.id.xy_web_title_bar));
    }

    @Test
    public void withoutNetworkTheNetworkErrorIsFlaggedAndTheEndIsNotTakenAsLoaded() {
        start();
        ConnectivityManager cm = (ConnectivityManager) activity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity see itself offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The network error is flagged on a progress update, before the page ends.
        client.onProgressChanged(page, 30);
        assertTrue(activity.networkError);
        client.onProgressChanged(page, 100);
        // A finish heard while offline is not recorded as a loaded page.
        assertFalse(activity.pageLoaded);
    }

    @Test
    public void pageTitleGoesToTitleViewAndTitleBarUnlessATitleIsFixed() {
        start();
        TextView title = activity.findViewById(R.id.xy_web_title);
        // One page title goes to both the title view and the title bar.
        client.onReceivedTitle(page, "Offer");
        assertEquals("Offer", title.getText().toString());
        assertEquals("Offer", activity.titleBar.getTitle().toString());
        // A null title shows as empty text rather than keeping the last title.
        client.onReceivedTitle(page, null);
        assertEquals("", title.getText().toString());

        // A fixed KEY_TITLE wins over any title the page reports.
        start(new Intent().putExtra(XYWebActivity.KEY_TITLE, "Fixed"));
        title = activity.findViewById(R.id.xy_web_title);
        client.onReceivedTitle(page, "Offer");
        assertEquals("Fixed", title.getText().toString());
    }

    /**
     * The user's pull: a finger down on the page, dragged well past the layout's trigger distance, then up. Robolectric
     * draws no views, so the frame that ends the spinner's animation (View.draw calls onAnimationEnd) is played here.
     */
    private void pull() throws Exception {
        RefreshLayout layout = activity.webView.refreshLayout;
        // All events share one down time, so the layout reads them as one gesture.
        long now = SystemClock.uptimeMillis();
        // Each row is an action and a y coordinate, with x fixed at 50. The finger moves from 10
        // to 700, a 690-pixel drag.
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60},
                {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 700}, {MotionEvent.ACTION_UP, 700}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 50, step[1], 0));
        }
        // Refreshing has already started by the time the up event has been handled.
        assertTrue(layout.isRefreshing());
        // One second of looper time lets the layout's posted animation steps run before the end
        // callback is played.
        later(1000);
        // onAnimationEnd is protected on View, so it is reached by reflection.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        // Any child that is not the web view is taken as the spinner.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (!(layout.getChildAt(i) instanceof WebView)) {
                animationEnd.invoke(layout.getChildAt(i)); // the spinner's circle
            }
        }
    }

    @Test
    public void aPullRunsTheScriptOrTheDirectPathAndNothingWithoutTheWebView() throws Exception {
        start();
        ShadowWebView shadow = shadowOf(page);
        // Before any pull, no script has run in the page.
        assertNull(shadow.getLastEvaluatedJavascript());
        pull();
        assertEquals("", shadow.getLastEvaluatedJavascript()); // the hidden script
        // After the script path, the layout has left the refreshing state.
        assertFalse(activity.webView.refreshLayout.isRefreshing());

        // In direct mode a pull reloads the page instead of running the script; page now refers to
        // the new activity's web view.
        start(new Intent().putExtra(XYWebActivity.KEY_DIRECT_MODE, true));
        ShadowWebView direct = shadowOf(page);
        pull();
        assertEquals(1, direct.getReloadInvocations());
        assertNull(direct.getLastEvaluatedJavascript());

        // After destroy and a relayout, a third pull leaves the reload count at one, so the pull
        // no longer reaches the page.
        activity.webView.destroy();
        later(100); // laid out again without the page
        pull();
        assertEquals(1, direct.getReloadInvocations());
    }

    /**
     * A hand-made GET for URL with no headers. isForMainFrame returns true, so the failure counts
     * as the page's own and not a resource's.
     */
    private static WebResourceRequest mainFrame() {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(URL); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
