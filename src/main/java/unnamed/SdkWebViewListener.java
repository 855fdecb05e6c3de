/*
 * Handles a pull-to-refresh callback by acting on the web view held by the wrapped SDK view.
 * Nothing is done to the page unless that view exposes a non-null observable web view; direct mode
 * calls the view's own run method, otherwise a decoded script is executed on the page.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.cyridor.yun.component.views.ObservableWebView;
import com.cyridor.yun.major.adcore.web.XYSdkWebView;

public class SdkWebViewListener implements RefreshListener {
    public final XYSdkWebView webView;

    public SdkWebViewListener(XYSdkWebView view) {
        this.webView = view;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {

        // Read once into a local so the null check and the later use see the same reference.
        ObservableWebView observable = webView.observableWebView;
        if (observable != null) {

            if (webView.directMode) {
                webView.runDirect();

            } else {

                // Only this branch builds and runs a script.
                String script = StringCodec.decode("");

                WebViewScripts.execute(observable, script);
            }

            // 空循环
            for (int i = 0; i < 10; i++) {
            }

        }

        long magic = 0x4000000L;
        if (magic > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
