package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;

/** A message for a player component (its target), waiting to be delivered. */
public final class QueuedMessage {
    /** Receives delivered messages. */
    public interface Target {
        void handleMessage(int type, Object payload) throws ExoPlaybackException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    public boolean canceled;
    public boolean processed;

    public QueuedMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }
}
