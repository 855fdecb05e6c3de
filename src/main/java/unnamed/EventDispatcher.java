/*
 * A synchronous event bus: the shared default instance, or any other, keeps its subscribers, and
 * post calls each one in turn.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each posted event to the subscribers registered at that time, on the posting thread. */
public class EventDispatcher {

    public interface Subscriber {
        void onEvent(Object event);
    }

    private static final EventDispatcher DEFAULT = new EventDispatcher();

    /**
     * Copy-on-write, so a subscriber may register or unregister during a post without an
     * exception; the change applies from the next post.
     */
    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public static EventDispatcher getDefault() {
        return DEFAULT;
    }

    public void register(Subscriber subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    /**
     * A subscriber that throws stops delivery to the rest; a subscriber registered twice gets each
     * event twice.
     */
    public void post(Object event) {
        for (Subscriber subscriber : subscribers) {
            subscriber.onEvent(event);
        }
    }
}
