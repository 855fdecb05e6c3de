/*
 * Opens RewardVideoActivity with ad JSON built by ad(), registering a Recorder in AdCacheManager
 * under that JSON as the listener. The tests then check the page fragment's views, player and
 * listener calls as simulated time passes. play() moves fake time in steps and waits real time for
 * the page timer after each step. Metadata shadows give the two clips 35000 and 12000 ms. The
 * cases cover a missing ad, the template and widget variants, progress, skip and reward points, a
 * stall, the buttons, a widget tap, and leaving and coming back with and without network.
 */
package com.cyridor.yun.meteor.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cyridor.yun.major.adunit.meteorcore.R$id;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import server.StubServer;

import unnamed.AdCacheManager;
import unnamed.RewardAdListener;
import unnamed.RewardVideoActivity;
import unnamed.VideoPlayer;

/** The rewarded-video page, opened by its host activity with the ad JSON as the extras its manager gives. */
@RunWith(RobolectricTestRunner.class)
public class VideoPageTest {
    /**
     * Both durations are registered under these exact addresses in videos().
     */
    static final String LONG_VIDEO = "http://127.0.0.1:9/video/long.mp4";
    static final String SHORT_VIDEO = "http://127.0.0.1:9/video/short.mp4";

    /** Hears the page as the ad manager's callback would; keeps each call and each event's extras. */
    static class Recorder implements RewardAdListener {
        /**
         * Calls are kept in order as strings, such as "failed:2002" or "reward:true", so tests can
         * search them.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Keyed by event code; a repeated event keeps only its latest bundle.
         */
        final Map<Integer, Bundle> events = new HashMap<>();

        @Override public void onAdFailed(int code, String msg) { calls.add("failed:" + code); }
        @Override public void onAdOpened() { calls.add("opened"); }
        @Override public void onVideoStart() { calls.add("videoStart"); }
        @Override public void onAdClicked() { calls.add("clicked"); }
        @Override public void onSkippedVideo() { calls.add("skipped"); }
        @Override public void onAdClosed() { calls.add("closed"); }
        @Override public void onReward(boolean reward, Bundle bundle) { calls.add("reward:" + reward); }
        @Override public void onAdEvent(int event, Bundle bundle) { events.put(event, bundle); }
    }

    final Recorder listener = new Recorder();
    ActivityController<RewardVideoActivity> controller;

    /**
     * Static so that ad() reads it. One test points it at the stub server and resets it
     * afterwards.
     */
    static String icon = "";

    /**
     * A null video leaves out the video object, and widget adds a 3000 ms delay and an 8000 ms
     * duration. For example, ad(2, SHORT_VIDEO, false) gives template 2 with the 12 s clip and no
     * widget.
     */
    static String ad(int template, String video, boolean widget) {
        return "{\"templateType\":" + template + ",\"actionText\":\"Install now\",\"landingUrl\":\"https://example.com/app\","
                + (video != null ? "\"video\":{\"videoUrl\":\"" + video + "\"}," : "")
                + "\"appInfo\":{\"appName\":\"Star Puzzle\",\"iconUrl\":\"" + icon + "\",\"score\":\"4.5\",\"ratingCount\":1200},"
                + "\"description\":{\"content\":\"Match the stars\"}"
                + (widget ? ",\"widget\":{\"delay\":3000,\"duration\":8000}" : "") + "}";
    }

    @Before
    public void videos() {
        // Registered before every test so each test finds both durations.
        ShadowMediaMetadataRetriever.addMetadata(LONG_VIDEO, MediaMetadataRetriever.METADATA_KEY_DURATION, "35000");
        ShadowMediaMetadataRetriever.addMetadata(SHORT_VIDEO, MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
    }

    @After
    public void close() {
        // Tests that already destroyed their last activity are skipped here, so nothing is
        // destroyed twice.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Opens the page as {@code BaseAdManager.show} does: its host with the ad JSON as the extra (all the manager's
     * extras share the hidden key, so the JSON is what the page reads, also as its listener's key).
     */
    BaseVideoFragment open(String json) {
        // Registered before the activity is built, so the page finds its listener while it is
        // created.
        AdCacheManager.getInstance().put(json, listener);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoActivity.class).putExtra("", json);
        controller = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup();
        // The page is the host's first fragment.
        return (BaseVideoFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
    }

    static void play(long ms) {
        play(ms, 1000);
    }

    /** Lets the page's video run for {@code ms} on the clock, {@code step} ms a tick of its timer (100 ms real). */
    static void play(long ms, long step) {
        // Steps are whole, so a span that is not a multiple of step rounds up. For example,
        // play(7000, 200) runs 35 steps.
        for (long done = 0; done < ms; done += step) {
            ShadowLooper.idleMainLooper(step, java.util.concurrent.TimeUnit.MILLISECONDS);
            LockSupport.parkNanos(110_000_000L);
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            // Up to 300 ms of real waiting for the page timer to queue work before it is run.
            for (int i = 0; i < 60 && main.isIdle(); i++) {
                LockSupport.parkNanos(5_000_000L);
            }
            main.idle();
        }
    }

    static int visibility(BaseVideoFragment page, int id) {
        return page.rootView.findViewById(id).getVisibility();
    }

    @Test
    public void opensTheAdOrFailsWithoutOne() throws Exception {
        // Without an ad the page reports failure 2002 and finishes its host.
        BaseVideoFragment none = open("");
        assertTrue(listener.calls.contains("failed:2002"));
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();

        // The stub server serves an 8 by 8 PNG as the app icon, so the card image really loads.
        StubServer server = StubServer.start();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.answer("/icon.png", png.toByteArray());
        icon = server.url() + "icon.png";
        BaseVideoFragment page = open(ad(1, LONG_VIDEO, true));
        // Up to 400 rounds of 5 ms, about 2 s, for the image to arrive off the main thread and be
        // posted back.
        for (int i = 0; i < 400 && page.cardImage.getDrawable() == null; i++) {
            LockSupport.parkNanos(5_000_000L);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(page.cardImage.getDrawable());
        server.stop();
        // Reset so that later ads in this test carry no icon address.
        icon = "";
        assertEquals("Star Puzzle", page.cardTitle.getText().toString());
        assertEquals("Match the stars", page.cardSummary.getText().toString());
        assertEquals("Install now", page.cardSubmit.getText().toString());
        assertNotNull(page.cardLogo.getDrawable());
        assertEquals(LONG_VIDEO, page.videoFragment.mediaId);
        // A widget in the JSON gives the page a widget controller; without one (below) the
        // controller stays null.
        assertNotNull(page.widgetController);
        controller.pause().stop().destroy();

        BaseVideoFragment second = open(ad(2, SHORT_VIDEO, false));
        assertNull(second.widgetController);
        assertEquals(SHORT_VIDEO, second.videoFragment.mediaId);
        controller.pause().stop().destroy();

        // Without a video the media id is empty, no player is made, and the video-only views are
        // gone.
        BaseVideoFragment noVideo = open(ad(1, null, false));
        assertEquals("", noVideo.videoFragment.mediaId);
        assertNull(noVideo.videoFragment.player);
        assertEquals(View.GONE, noVideo.rewardCard.getVisibility());
        assertEquals(View.GONE, noVideo.skipView.getVisibility());
        assertEquals(View.GONE, noVideo.voiceButton.getVisibility());
        assertEquals(View.GONE, noVideo.downloadTip.getVisibility());
    }

    @Test
    public void playsShowsProgressRewardsAndEnds() throws Exception {
        BaseVideoFragment page = open(ad(1, LONG_VIDEO, false));
        // Playback has already started once setup returns.
        assertTrue(page.videoFragment.started);
        assertEquals(View.VISIBLE, page.rewardCard.getVisibility());
        assertEquals(View.VISIBLE, page.voiceButton.getVisibility());
        assertEquals(View.VISIBLE, page.downloadTip.getVisibility());
        assertTrue(listener.calls.contains("opened") && listener.calls.contains("videoStart"));
        // Event 1000 is sent as the page opens.
        assertNotNull(listener.events.get(1000));

        VideoPlayer player = page.videoFragment.player;
        // Whole seconds are played until the position passes 26 s.
        while (player.getCurrentPosition() < 26000) {
            play(1000);
        }
        assertEquals(35000, page.progressBar.getMax());
        // The bar follows the player to within 200 ms.
        assertEquals(player.getCurrentPosition(), page.progressBar.getProgress(), 200);
        assertEquals(View.GONE, page.skipView.getVisibility());
        // The skip view is still hidden past 26 s and shows two seconds later.
        play(2000);
        assertEquals(View.VISIBLE, page.skipView.getVisibility());
        assertEquals(View.VISIBLE, page.durationDivider.getVisibility());
        // No reward at that point; three more seconds bring it.
        assertFalse(listener.calls.contains("reward:true"));
        play(3000);
        assertTrue(listener.calls.contains("reward:true"));
        // Six more seconds run past the 35 s end: finish type 1, the end card shows, and no stall
        // is counted.
        play(6000);
        assertEquals(1, page.finishType);
        assertTrue(page.endCard.isShowing());
        assertEquals(0, page.stuckCount);
    }

    @Test
    public void aStalledVideoEndsWithTheEndCardEvenWithoutAScore() throws Exception {
        // The score text is removed from the JSON to check the card without one.
        BaseVideoFragment page = open(ad(2, SHORT_VIDEO, false).replace("4.5", ""));
        play(2000);
        // The player is paused underneath the page while the page's timer keeps running.
        page.videoFragment.player.setPlayWhenReady(false);
        // Steps of 200 ms let the stall check run often over the 7 s.
        play(7000, 200);
        assertTrue(page.stuckCount > 0);
        assertTrue(page.stuckDuration >= 1000);
        // A stall of at least one second ends the page with finish type 3 and pauses the video.
        assertEquals(3, page.finishType);
        assertTrue(page.endCard.isShowing());
        assertTrue(page.videoFragment.paused);
        // Without a score the end card shows zero stars.
        assertEquals(0f, ((android.widget.RatingBar) page.endCard.view.findViewById(R$id.app_star)).getRating(), 0f);
    }

    @Test
    public void buttonsSkipToggleVoiceClickAndClose() throws Exception {
        BaseVideoFragment page = open(ad(1, LONG_VIDEO, false));
        VideoPlayer player = page.videoFragment.player;
        // The page starts muted; the voice button toggles between 0.8 and 0.
        assertEquals(0f, player.getVolume(), 0f);
        page.voiceButton.performClick();
        assertEquals(0.8f, player.getVolume(), 0.001f);
        page.voiceButton.performClick();
        assertEquals(0f, player.getVolume(), 0f);

        play(5000);
        // A reward-card click reports the click and opens the landing address with the card's id,
        // the duration and the position, within 1000 ms of 5000.
        page.rewardCard.performClick();
        assertTrue(listener.calls.contains("clicked"));
        Intent landing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.com/app", landing.getDataString());
        assertEquals(R$id.reward_card, landing.getIntExtra("click_id", 0));
        assertEquals(35000, landing.getLongExtra("video_duration", 0));
        assertEquals(5000, landing.getLongExtra("play_position", 0), 1000);

        // Skip ends with finish type 2, stops the player and shows the close button, and close
        // finishes the host.
        page.skipView.performClick();
        assertTrue(listener.calls.contains("skipped"));
        assertEquals(2, page.finishType);
        assertFalse(player.isPlaying());
        assertEquals(View.VISIBLE, page.closeButton.getVisibility());
        page.closeButton.performClick();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aWidgetTapClicksAndShowsTheEndCardOnce() throws Exception {
        BaseVideoFragment page = open(ad(2, SHORT_VIDEO, true));
        // Five seconds pass the widget's 3000 ms delay, so its view sits in animContainer.
        play(5000);
        page.animContainer.getChildAt(0).performClick();
        assertTrue(listener.calls.contains("clicked"));
        assertEquals(7, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getIntExtra("interact_type", 0));
        assertFalse(page.videoFragment.player.isPlaying());
        View card = page.endCard.view;
        // Finish type 4 matches the end card WidgetListener triggers after a widget click.
        assertEquals(4, page.finishType);
        // The end card is filled from appInfo: name, score text and star rating.
        assertEquals("Star Puzzle", ((TextView) card.findViewById(R$id.app_name)).getText().toString());
        assertEquals("4.5", ((TextView) card.findViewById(R$id.app_score)).getText().toString());
        assertEquals(4.5f, ((android.widget.RatingBar) card.findViewById(R$id.app_star)).getRating(), 0.1f);
        assertTrue(((LottieAnimationView) card.findViewById(R$id.meteor_lottie_view)).isAnimating());
        assertEquals(View.VISIBLE, page.maskView.getVisibility());
        assertEquals(View.GONE, page.rewardCard.getVisibility());
        assertEquals(View.GONE, page.durationView.getVisibility());
        assertEquals(View.GONE, page.voiceButton.getVisibility());
        assertEquals(View.VISIBLE, page.closeButton.getVisibility());
        // Event 1001 carries the finish type in its bundle.
        assertEquals(4, listener.events.get(1001).getInt("finish_type"));
        assertEquals(120, ((ConstraintLayout.LayoutParams) page.closeButton.getLayoutParams()).topMargin);

        // A skip after the end card changes nothing: the widget stays and the finish type stays 4.
        page.skipView.performClick();
        assertEquals(1, page.animContainer.getChildCount());
        assertEquals(4, page.finishType);
        // The card's download button opens the landing page with its own click id.
        card.findViewById(R$id.app_download).performClick();
        assertEquals(R$id.app_download, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getIntExtra("click_id", 0));
    }

    @Test
    public void leavesComesBackResumesAfterNetworkAndCloses() throws Exception {
        BaseVideoFragment page = open(ad(1, LONG_VIDEO, true));
        VideoPlayer player = page.videoFragment.player;
        play(1000);
        // Paused after 1 s, short of the widget's 3000 ms delay: the position freezes and no
        // widget is attached.
        controller.pause();
        long left = player.getCurrentPosition();
        play(5000);
        assertFalse(player.isPlaying());
        assertEquals(left, player.getCurrentPosition());
        assertEquals(0, page.animContainer.getChildCount());
        controller.resume();
        // After resuming, four more seconds pass the delay and the widget appears.
        play(4000);
        assertTrue(player.isPlaying());
        assertEquals(1, page.animContainer.getChildCount());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The network is lost while the page pauses and is back before it resumes; the player
        // buffers and then plays on from where it left.
        shadowOf(cm).setActiveNetworkInfo(null);
        controller.pause();
        long left2 = player.getCurrentPosition();
        shadowOf(cm).setActiveNetworkInfo(network);
        controller.resume();
        assertEquals(VideoPlayer.STATE_BUFFERING, player.getPlaybackState());
        ShadowLooper.idleMainLooper();
        assertTrue(player.isPlaying());
        assertEquals(left2, player.getCurrentPosition());
        play(1000);
        long before = player.getCurrentPosition();
        // A network-available callback, with a null network, also buffers and resumes at the same
        // position.
        page.videoFragment.networkCallback.onAvailable(null);
        assertEquals(VideoPlayer.STATE_BUFFERING, player.getPlaybackState());
        ShadowLooper.idleMainLooper();
        assertTrue(player.isPlaying());
        assertEquals(before, player.getCurrentPosition());

        // Destroying the host reports closed and releases the player to IDLE.
        controller.pause().stop().destroy();
        assertTrue(listener.calls.contains("closed"));
        assertEquals(VideoPlayer.STATE_IDLE, player.getPlaybackState());
    }

}
