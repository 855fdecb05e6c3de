package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.cyridor.yun.component.beans.pb.GlobalConfigBeanPb;

/** Reads the ad config out of the server's answer and hands it on. */
public class GlobalConfigResponseListener implements Response.Listener<GlobalConfigBeanPb.Resp> {
    private final Response.Listener<AdConfigResponse> listener;

    public GlobalConfigResponseListener(Response.Listener<AdConfigResponse> listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(GlobalConfigBeanPb.Resp response) {
        listener.onResponse(JSON.parseObject(response.getConfig(), AdConfigResponse.class));
    }
}
