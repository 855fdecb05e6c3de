/*
 * Turns a Volley string response into a list of position beans with fastjson and reports either
 * the list or a failure to the RequestCallback.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.cyridor.yun.major.adcore.ad.loader.config.AdProdID2PosAdIDBean;

import java.util.List;

/** Reads the position list (a JSON array) out of the server's answer and hands it on. */
public class PositionSuccessListener implements Response.Listener<String> {
    private final RequestCallback callback;

    public PositionSuccessListener(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        List<AdProdID2PosAdIDBean> positions;
        try {
            positions = JSON.parseArray(response, AdProdID2PosAdIDBean.class);
        } catch (Exception e) {
            // A parse exception reports only its message, which may be null.
            callback.onFail(e.getMessage());
            return;
        }
        // A null list is reported as a failure that carries the raw response text.
        if (positions == null) {
            callback.onFail(response);
        } else {
            callback.onSuccess(positions);
        }
    }
}
