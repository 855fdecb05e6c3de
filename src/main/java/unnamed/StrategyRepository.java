package unnamed;

import com.cyridor.yun.component.beans.pb.AdAutoStrategyFileProto;

/** Where the ad auto strategy comes from, and where its file is kept (MMKV). */
public class StrategyRepository {
    public static final String KEY_STRATEGY = "auto_strategy";
    private static final StrategyRepository INSTANCE = new StrategyRepository();

    public final StrategyService service = new StrategyService();

    public static StrategyRepository getInstance() {
        return INSTANCE;
    }

    public void save(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        CommonUtils.getMmkv(AdConfigStore.MMKV_ID).encode(KEY_STRATEGY, response.getContent());
    }
}
