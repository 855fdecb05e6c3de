package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** An event of the ad SDK (an ad shown, closed, rewarded…), handed by {@link #post} to every registered listener. */
public class AdEvent {
    private static final List<AdEventListener2> LISTENERS = new CopyOnWriteArrayList<>();

    public final int type;

    public AdEvent(int type) {
        this.type = type;
    }

    public static void register(AdEventListener2 listener) {
        LISTENERS.add(listener);
    }

    public static void unregister(AdEventListener2 listener) {
        LISTENERS.remove(listener);
    }

    public static void post(AdEvent event) {
        for (AdEventListener2 listener : LISTENERS) {
            listener.onAdEvent(event);
        }
    }
}
