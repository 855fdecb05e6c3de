package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;

/** The player's internal side: delivers queued messages to their targets. */
public final class PlayerInternal {

    /** Hands a message that is not canceled to its target; the message counts as processed either way. */
    public void deliverMessage(QueuedMessage message) throws ExoPlaybackException {
        if (message.canceled) {
            return;
        }
        try {
            message.target.handleMessage(message.type, message.payload);
        } finally {
            message.processed = true;
        }
    }
}
