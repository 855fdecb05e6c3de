/*
 * On recycle, resets a pooled item's state to 0 and drops its payload, then adds it to the owning
 * pool's recycledItems for reuse.
 */
package unnamed;

/**
 * 复用对象前的重置动作.
 */
public final class RecycleListener implements PoolItem.OnRecycleListener {

    public final ItemPool owner;

    public RecycleListener(ItemPool itemPool) {
        owner = itemPool;
    }

    @Override
    public final void onRecycle(PoolItem poolItem) {
        // The cast assumes the listener only sees ItemPool.PooledItem instances; any other
        // PoolItem throws ClassCastException.
        ItemPool.PooledItem item = (ItemPool.PooledItem) poolItem;
        item.state = 0;
        item.payload = null;
        owner.recycledItems.add(item);
    }
}
