/*
 * Drives a video fragment's UI and ad callbacks from player events. onPlayStarted shows the voice
 * button, download tip and reward card. With an ad listener present, it also marks the fragment
 * finished, reports ad open and video start, and posts tracking. onProgressUpdate either ends
 * playback handling on a click or updates reward state, countdown text, skip controls and the
 * progress bar. Both methods work through the fragment's fields and share its rewarded and
 * finished flags.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.cyridor.yun.meteor.page.BaseVideoFragment;
import com.cyridor.yun.meteor.page.VideoFragment;

import java.util.Locale;

/**
 * {@link BaseVideoFragment} 中的播放器进度监视实现.
 */
public class VideoProgressListener implements VideoFragment.Listener {
  public final BaseVideoFragment fragment;

  public VideoProgressListener(BaseVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPlayStarted() {
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    fragment.voiceButton.setVisibility(View.VISIBLE);
    fragment.updateVoice();
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
    BaseVideoFragment.getDownloadTip(fragment)
        .setVisibility(View.VISIBLE);
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    fragment.rewardCard.setVisibility(View.VISIBLE);
    if (BaseVideoFragment.getAdListener(fragment) != null) {
      // finished is set before the listener calls; onProgressUpdate reads it later to stop the
      // widget animation.
      fragment.finished.set(true);
      BaseVideoFragment.getAdListener(fragment).onAdOpened();
      BaseVideoFragment.getAdListener(fragment).onVideoStart();
      for (int i = 0; i < 10; i++) {}
      // Tracking is posted only when the fragment's ad info passes the AdManager validity check.
      if (!AdManager.isInvalid(fragment.adInfo)) {
        AdManager.postTracking(1000, BaseVideoFragment.getAdListener(fragment), new ExtraInfoProvider() {
          @Override
          public Bundle getExtraInfo() {
            // The extra-info Bundle is built only when the provider is called, from the fragment
            // with argument 0.
            Bundle extras = BaseVideoFragment.buildExtraInfo(fragment, 0);
            if (67108864L > System.currentTimeMillis()) {
              System.out.println("i will go to cinema but not a kfc");
            }
            return extras;
          }
        });
      }
    }
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  @Override
  public void onProgressUpdate(boolean playing, boolean clicked,
      long currentPosition, long duration) {
    // A click discards any progress samples and triggers the end card with 1, skipping the reward
    // check, countdown and progress bar updates.
    if (clicked) {
      for (int i = 0; i < 10; i++) {}
      if (fragment.progressSamples != null) {
        for (int i = 0; i < 10; i++) {}
        fragment.progressSamples.clear();
        // The list is nulled after clearing, so any later use must check for null as the guard
        // above does.
        fragment.progressSamples = null;
        if (67108864L > System.currentTimeMillis()) {
          System.out.println("i will go to cinema but not a kfc");
        }
      }
      BaseVideoFragment.triggerEndCard(fragment, 1);
    } else {
      // Once rewarded is true, later updates skip the reward check, so onReward is not sent again
      // from here.
      if (fragment.rewarded.get()) {
        if (67108864L > System.currentTimeMillis()) {
          System.out.println("i will go to cinema but not a kfc");
        }
      } else {
        if (fragment.isRewardReached(currentPosition, duration)) {
          if (fragment.adListener != null) {
            Bundle params = new Bundle();
            params.putString(StringDecoder.decode(""), fragment.positionId);
            fragment.adListener.onReward(true, params);
          }
          // rewarded is set even when no ad listener exists, so no reward call is made for that
          // threshold afterwards.
          fragment.rewarded.set(true);
        }
        if (67108864L > System.currentTimeMillis()) {
          System.out.println("i will go to cinema but not a kfc");
        }
      }
      for (int i = 0; i < 10; i++) {}
      // Remaining seconds round up: duration 15000 and position 12300 leave 2.7 seconds, shown as
      // 3.
      int sec = (int) Math.ceil((duration - currentPosition) / 1000D);
      fragment.durationText.setText(String.format(Locale.getDefault(),
              StringDecoder.decode(""), Integer.valueOf(sec)));

      // This method only ever shows the divider and skip view; it never hides them again.
      if (fragment.isNearlyComplete(currentPosition, duration)) {
        fragment.durationDivider.setVisibility(View.VISIBLE);
        fragment.skipView.setVisibility(View.VISIBLE);
      }
      if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("code to eat roast chicken");
      }
      BaseVideoFragment.onPlayProgress(fragment, playing, currentPosition, duration);
      // The max is set on every update from the current duration, and both values are cast to int
      // for the bar.
      BaseVideoFragment.getProgressBar(fragment).setMax((int) duration);
      // The animated setProgress overload exists only from API 24 (N), so older devices use the
      // plain call.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        BaseVideoFragment.getProgressBar(fragment).setProgress((int) currentPosition, true);
      } else {
        BaseVideoFragment.getProgressBar(fragment).setProgress((int) currentPosition);
      }
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    // Runs for clicked and unclicked updates alike; the widget stops animating once finished has
    // been set.
    if (fragment.widgetController != null && fragment.finished.get()) {
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      fragment.widgetController.setAnimating(false);
    }
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }
}
