package unnamed;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import org.json.JSONObject;

/** The ad module's service: its net mode is the SDK config's, its events go to the {@link StatReporter}. */
public final class SceneAdService implements IModuleSceneAdService {

    @Override
    public int getNetMode() {
        return ProcessUtils.getConfig() == null ? 0 : ProcessUtils.getConfig().getNetwork();
    }

    @Override
    public void trackEvent(String event, JSONObject params) {
        StatReporter.getInstance(ProcessUtils.getApplication()).track(event, params);
    }
}
