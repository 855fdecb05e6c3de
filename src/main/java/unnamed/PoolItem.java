package unnamed;

/** An object that goes back to its pool for reuse when recycled. */
public interface PoolItem {
    void recycle();

    /** Resets a recycled item and keeps it for reuse. */
    interface OnRecycleListener {
        void onRecycle(PoolItem poolItem);
    }
}
