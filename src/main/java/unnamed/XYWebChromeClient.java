/*
 * Turns a web activity's load progress and page titles into UI state. onProgressChanged drives the
 * progress bar. At 100 percent with no network error flagged, it either skips one finish, or marks
 * the page loaded, shows the error page or the content and title bar, notifies the activity and
 * cancels its timeout. onReceivedTitle copies the page title into the title views unless a fixed
 * title is set.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.cyridor.yun.R;
import com.cyridor.yun.major.adcore.web.XYWebActivity;

public class XYWebChromeClient extends WebChromeClientBase {
    public final XYWebActivity activity;

    public XYWebChromeClient(XYWebActivity activity, WebChromeClientBase.Listener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int newProgress) {
        boolean logEnabled = this.activity.logEnabled;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (logEnabled) {
            XYWebActivity.printLog(this.activity);
            Logger.log("");
        }
        // The bar shows every reported value, so the later steps only decide when it hides.
        this.activity.progressBar.setProgress(newProgress);
        // At 100 the hide runnable is posted 300 ms later, and only when the handler and the
        // runnable both exist.
        if (newProgress >= 100) {
            Handler handler = this.activity.handler;
            if (handler != null) {
                Runnable runnable = this.activity.hideProgressRunnable;
                if (runnable != null) {
                    handler.postDelayed(runnable, 300);
                }
            }
        } else {
            // Below 100 the bar is shown again; a pending hide is removed only when the handler
            // and the activity's load-timeout task are both set.
            Handler handler = this.activity.handler;
            if (handler != null && this.activity.loadTimeoutTask != null) {
                handler.removeCallbacks(this.activity.hideProgressRunnable);
            }
            AdManager.showView(this.activity.progressBar);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // The finish path needs 100 percent and no flagged network error. In every other case,
        // whether below 100 or at 100 after an error, a disconnected device sets the network-error
        // flag.
        if (!XYWebActivity.isNetworkError(this.activity) && newProgress >= 100) {
            boolean ignoreFinish = this.activity.ignoreNextFinish;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            // A set ignoreNextFinish absorbs exactly one completed load: it is cleared, and the
            // method returns before the loaded flag, the UI changes and the timeout cancel.
            if (ignoreFinish) {
                this.activity.ignoreNextFinish = false;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }
            XYWebActivity.setPageLoaded(this.activity, true);
            boolean pageError = this.activity.pageError;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            // On a page error the error view replaces the loading and content views, a failure is
            // reported, and the network-error flag is reset.
            if (pageError) {
                XYWebActivity.showPageError(this.activity);
                this.activity.hideLoadingView();
                this.activity.hideContentPage();
                XYWebActivity.notifyLoadFailed(this.activity);
                XYWebActivity.setNetworkError(this.activity, false);
            } else {
                XYWebActivity.setLoadSuccess(this.activity, true);
                this.activity.hideLoadingView();
                XYWebActivity.hidePageError(this.activity);
                // Transparent-status pages show the content and title bar at once and hide the
                // fade status view. Otherwise content is delayed only while the title bar stays
                // visible, and hideTitleBar decides the title bar.
                if (this.activity.transparentStatus) {
                    XYWebActivity.showContentPage(this.activity);
                    this.activity.showTitleBar();
                    this.activity.findViewById(R.id.common_webview_fade_status).setVisibility(View.GONE);
                } else {
                    if (this.activity.delayShowContent && !this.activity.hideTitleBar) {
                        this.activity.showContentDelayed();
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    } else {
                        XYWebActivity.showContentPage(this.activity);
                    }
                    if (this.activity.hideTitleBar) {
                        this.activity.hideTitleBarView();
                        for (int j = 0; j < 10; j++) {}
                    } else {
                        this.activity.showTitleBar();
                    }
                }
                XYWebActivity.notifyLoadFinished(this.activity);
                XYWebActivity.reportPageLoaded(this.activity);
            }
            Handler handler = this.activity.handler;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // Both outcomes cancel the load timeout, so it cannot fire after the page has
            // finished.
            if (handler != null && XYWebActivity.getTimeoutRunnable(this.activity) != null) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                handler.removeCallbacks(XYWebActivity.getTimeoutRunnable(this.activity));
            }
        } else if (!NetworkUtils.isConnected(this.activity.getApplicationContext())) {
            XYWebActivity.setNetworkError(this.activity, true);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // A non-empty fixed title wins over page titles; a null page title is shown as empty text
        // in both the title view and the title bar.
        if (TextUtils.isEmpty(this.activity.fixedTitle)) {
            if (title == null) {
                title = "";
            }
            XYWebActivity.getTitleView(this.activity).setText(title);
            this.activity.titleBar.setTitle(title);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        } else {
            for (int i = 0; i < 10; i++) {}
        }
    }
}
