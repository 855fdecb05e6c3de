package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.cyridor.yun.component.beans.pb.AdAutoStrategyFileProto;

/** Notes when a strategy arrived (the time goes where the start-up looks for the last one), and frees the next strategy request. */
public class StrategyResponseHandler {
    private final AdConfigManager manager;

    public StrategyResponseHandler(AdConfigManager manager) {
        this.manager = manager;
    }

    public void handle(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        if (!TextUtils.isEmpty(response.getContent())) {
            manager.lastStrategyTime = SystemClock.elapsedRealtime();
            AdHelper.getStore(StringDecoder.decode("")).encode(StringDecoder.decode(""), System.currentTimeMillis());
        }
        manager.requesting.set(false);
    }
}
