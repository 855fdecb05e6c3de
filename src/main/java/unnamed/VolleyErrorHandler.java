/*
 * Shared Volley error listener; onErrorResponse never reads the VolleyError it receives.
 */
package unnamed;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 接口请求失败的默认处理回调
 */
public final class VolleyErrorHandler implements Response.ErrorListener {

    /**
     * The handler holds no state, so this one instance can be shared by every request that uses
     * it.
     */
    public static final VolleyErrorHandler INSTANCE = new VolleyErrorHandler();

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (CommonUtils.compareStrings("", "")
                < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
