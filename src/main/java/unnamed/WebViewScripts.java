package unnamed;

import android.webkit.WebView;

/** Runs scripts in the SDK's web pages. */
public final class WebViewScripts {
    private WebViewScripts() {}

    public static void execute(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}
