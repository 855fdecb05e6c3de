/*
 * Delivers one queued message to the player's internal target when run, on whatever thread
 * executes the runnable.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.Objects;

public final class MessageDeliveryRunnable implements Runnable {
  public final PlayerInternal target;
  public final QueuedMessage message;

  @Override
  public final void run() {
    Objects.requireNonNull(target);
    try {
      target.deliverMessage(message);
      return;
    } catch (ExoPlaybackException e) {
      PlayerLog.error("Unexpected error delivering message on external thread.", e);
      // run cannot throw checked exceptions, so a playback failure is logged and rethrown
      // unchecked, ending the task with that error.
      throw new RuntimeException(e);
    }
  }

  public MessageDeliveryRunnable(PlayerInternal target, QueuedMessage message) {
    this.target = target;
    this.message = message;
  }
}
