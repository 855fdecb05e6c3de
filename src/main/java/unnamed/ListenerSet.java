package unnamed;

/** Listener events of the player. */
public final class ListenerSet {
    private ListenerSet() {}

    /** An event sent to each listener. */
    public interface Event {
        void invoke(Object listener);
    }
}
