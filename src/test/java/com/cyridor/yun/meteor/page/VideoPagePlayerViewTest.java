/*
 * Tests VideoPlayerView alone in a plain activity, with a metadata shadow giving the clip a
 * duration of 4000 ms. A callback records every progress tick as first, ended, position and
 * duration. second() advances fake time and then waits real time for the view's timer, so ticks
 * line up with simulated seconds. The single test walks through autoplay, restarting a paused
 * player, the end of the clip, release on detach and a fresh player on reattach.
 */
package com.cyridor.yun.meteor.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import unnamed.VideoPlayer;

/** The player view on its own, in a screen of its own. */
@RunWith(RobolectricTestRunner.class)
public class VideoPagePlayerViewTest {
    /**
     * The key under which the duration is registered; the view's mediaUrl must match it exactly
     * for the shadow to answer.
     */
    static final String VIDEO = "http://127.0.0.1:9/video/clip.mp4";

    /** One second on the clock, then the view's timer tick that follows (100 ms real). */
    static void second() {
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // The view's timer runs on real time, so the thread sleeps slightly longer than its 100 ms
        // period.
        LockSupport.parkNanos(110_000_000L);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // It then waits up to 60 times 5 ms, 300 ms in all, until the timer has queued work on the
        // main looper; idle() then runs that work.
        for (int i = 0; i < 60 && main.isIdle(); i++) {
            LockSupport.parkNanos(5_000_000L);
        }
        main.idle();
    }

    @Test
    public void playsReportsProgressStopsAtTheEndAndReleasesOnDetachAndPlaysAgainOnAttach() {
        ShadowMediaMetadataRetriever.addMetadata(VIDEO, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        VideoPlayerView view = new VideoPlayerView(activity);
        screen.addView(view);
        List<long[]> ticks = new ArrayList<>();
        // Booleans are stored as 1 or 0, so every tick fits one long array.
        view.setCallback((first, ended, position, duration) ->
                ticks.add(new long[] {first ? 1 : 0, ended ? 1 : 0, position, duration}));
        view.mediaUrl = VIDEO;
        view.autoPlay = true;

        view.startPlayback();
        // Idling lets the player's preparation and its autoplay start run.
        ShadowLooper.idleMainLooper();
        VideoPlayer player = view.player;
        assertTrue(player.isPlaying());
        assertTrue(view.resumeOnPrepare);
        view.setVolume(0.5f);
        assertEquals(0.5f, player.getVolume(), 0f);
        // The first tick carries first=1 and the 4000 ms read from the metadata.
        second();
        assertEquals(1, ticks.get(0)[0]);
        assertEquals(4000, ticks.get(0)[3]);

        // The player is paused underneath the view; startPlayback resumes it at once, without the
        // looper running.
        player.setPlayWhenReady(false);
        view.startPlayback();
        assertTrue(player.isPlaying());
        assertEquals(VideoPlayer.STATE_READY, player.getPlaybackState());
        // The loop runs at most five simulated seconds and stops as soon as the view marks itself
        // paused at the end.
        for (int i = 0; i < 5 && !view.paused; i++) {
            second();
        }
        // The last tick reports ended at 4000 ms; the view saves that position and drops its
        // timer.
        long[] last = ticks.get(ticks.size() - 1);
        assertEquals(0, last[0]);
        assertEquals(1, last[1]);
        assertEquals(4000, last[2]);
        assertEquals(4000, view.savedPosition);
        assertNull(view.timer);
        // startPlayback after the end does not rewind: the position stays at 4000.
        view.startPlayback();
        assertEquals(4000, player.getCurrentPosition());

        screen.removeView(view);
        // Detaching from the window releases the player to IDLE.
        assertEquals(VideoPlayer.STATE_IDLE, player.getPlaybackState());
        assertFalse(player.isPlaying());

        // attached again, as a list scrolled back: a new player plays the video from its start
        view.paused = false;
        screen.addView(view);
        ShadowLooper.idleMainLooper();
        // Reattaching builds a new player instead of reusing the released one.
        assertNotSame(player, view.player);
        assertTrue(view.player.isPlaying());
        screen.removeView(view);
    }
}
