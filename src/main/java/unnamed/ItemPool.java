package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Hands out items, reusing the recycled ones first. */
public final class ItemPool {
    public final List<PooledItem> recycledItems = new ArrayList<>();
    private final RecycleListener recycleListener = new RecycleListener(this);

    /** A recycled item, else a new one. */
    public PooledItem obtain() {
        if (recycledItems.isEmpty()) {
            return new PooledItem(recycleListener);
        }
        return recycledItems.remove(recycledItems.size() - 1);
    }

    /** A pooled item: a state and its payload. */
    public static final class PooledItem implements PoolItem {
        public int state;
        public Object payload;
        private final OnRecycleListener listener;

        PooledItem(OnRecycleListener listener) {
            this.listener = listener;
        }

        @Override
        public void recycle() {
            listener.onRecycle(this);
        }
    }
}
