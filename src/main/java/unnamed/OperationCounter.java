package unnamed;

import com.tencent.mmkv.MMKV;

/** How many times the app has been started (each process counts once), kept in MMKV. */
public final class OperationCounter {
    private static final String KEY_COUNT = "operation_count";
    private static OperationCounter instance;

    private final long count;

    private OperationCounter() {
        MMKV mmkv = CommonUtils.getMmkv(AdConfigStore.MMKV_ID);
        count = mmkv.decodeLong(KEY_COUNT) + 1;
        mmkv.encode(KEY_COUNT, count);
    }

    public static synchronized OperationCounter getInstance() {
        if (instance == null) {
            instance = new OperationCounter();
        }
        return instance;
    }

    public long getCount() {
        return count;
    }
}
