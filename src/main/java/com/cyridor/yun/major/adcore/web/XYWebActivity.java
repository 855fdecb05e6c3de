/*
 * Hosts one web page. onCreate reads the intent's flags, wires the views, posts a 30-second
 * timeout and loads the URL. The timeout task marks the page failed, shows the error page and sets
 * RESULT_LOAD_FAILED. The web view client only sets pageError, for main-frame errors. The static
 * helpers and public fields take the activity as an argument, so other classes can read and change
 * its state. All delayed work runs on one main-looper handler and is dropped in onDestroy.
 */
package com.cyridor.yun.major.adcore.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;

import com.cyridor.yun.R;
import com.cyridor.yun.component.views.ObservableWebView;

import unnamed.Logger;
import unnamed.ReportBuilder;
import unnamed.XYWebChromeClient;

/**
 * The SDK's web page: loads the URL it is started with in an {@link XYSdkWebView} whose {@link XYWebChromeClient}
 * follows the load (progress bar, loading view, content or error page, title). The intent's flags set a fixed
 * title, a hidden title bar, a transparent status bar, a delayed content page and the web view's direct mode.
 */
public class XYWebActivity extends FragmentActivity {
    /**
     * Extra keys read in onCreate. A boolean extra missing from the intent counts as false.
     */
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";
    public static final String KEY_HIDE_TITLE_BAR = "hide_title_bar";
    public static final String KEY_TRANSPARENT_STATUS = "transparent_status";
    public static final String KEY_DELAY_SHOW_CONTENT = "delay_show_content";
    public static final String KEY_DIRECT_MODE = "direct_mode";
    /** Result of a page that could not be loaded. */
    public static final int RESULT_LOAD_FAILED = Activity.RESULT_FIRST_USER;

    /** A page that has not finished loading by then counts as failed. */
    static final long LOAD_TIMEOUT_MS = 30000;
    /** How much later the content shows when {@link #delayShowContent} is set. */
    static final long CONTENT_DELAY_MS = 500;

    public boolean logEnabled;
    public boolean transparentStatus;
    public boolean delayShowContent;
    public boolean hideTitleBar;
    public String fixedTitle;
    /** Set while the next finished load is to be left alone. */
    public boolean ignoreNextFinish;
    /** Set by the web view client when the page failed to load. */
    public boolean pageError;

    public ProgressBar progressBar;
    public Toolbar titleBar;
    public XYSdkWebView webView;
    public Handler handler;
    public Runnable hideProgressRunnable;
    public Runnable loadTimeoutTask;

    public String url;
    public boolean networkError;
    public boolean pageLoaded;
    public boolean loadSuccess;

    private TextView titleView;
    private View loadingView;
    private View errorPage;
    private long loadStart;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, XYWebActivity.class).putExtra(KEY_URL, url);
        // Outside an activity, for example from an application context, startActivity needs
        // FLAG_ACTIVITY_NEW_TASK or it throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        url = intent.getStringExtra(KEY_URL);
        fixedTitle = intent.getStringExtra(KEY_TITLE);
        hideTitleBar = intent.getBooleanExtra(KEY_HIDE_TITLE_BAR, false);
        transparentStatus = intent.getBooleanExtra(KEY_TRANSPARENT_STATUS, false);
        delayShowContent = intent.getBooleanExtra(KEY_DELAY_SHOW_CONTENT, false);
        logEnabled = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (transparentStatus) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.xy_web_activity);
        titleBar = findViewById(R.id.xy_web_title_bar);
        titleView = findViewById(R.id.xy_web_title);
        progressBar = findViewById(R.id.xy_web_progress);
        loadingView = findViewById(R.id.xy_web_loading);
        errorPage = findViewById(R.id.xy_web_error);
        // findViewById's generic return is cast to XYSdkWebView here, so the layout must use that
        // class for this id or a ClassCastException is thrown.
        webView = findViewById(R.id.xy_web_content);
        // The fade view is shown only when the transparent status bar is set, and is gone
        // otherwise.
        findViewById(R.id.common_webview_fade_status).setVisibility(transparentStatus ? View.VISIBLE : View.GONE);
        // TextUtils.isEmpty treats null and "" alike, so either leaves both title views as the
        // layout has them.
        if (!TextUtils.isEmpty(fixedTitle)) {
            titleView.setText(fixedTitle);
            titleBar.setTitle(fixedTitle);
        }
        // Only stored on the web view, which reads it when the user pulls to refresh.
        webView.directMode = intent.getBooleanExtra(KEY_DIRECT_MODE, false);

        // Main-looper handler for the timeout and the delayed content page. onDestroy removes
        // everything pending on it in one call.
        handler = new Handler(Looper.getMainLooper());
        hideProgressRunnable = () -> progressBar.setVisibility(View.GONE);
        // Unless it is removed from the handler (getTimeoutRunnable exposes it), this fires after
        // LOAD_TIMEOUT_MS even if the page has loaded. It then marks the page failed, hides the
        // loading view and content, shows the error page, and sets RESULT_LOAD_FAILED with a
        // report.
        loadTimeoutTask = () -> {
            pageError = true;
            showPageError(this);
            hideLoadingView();
            hideContentPage();
            notifyLoadFailed(this);
        };
        ObservableWebView page = webView.observableWebView;
        page.getSettings().setJavaScriptEnabled(true);
        page.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors of subresources are ignored. A main-document error only sets the flag and
                // changes no view.
                if (request.isForMainFrame()) {
                    pageError = true;
                }
            }
        });
        page.setWebChromeClient(new XYWebChromeClient(this, message -> {
            if (logEnabled) {
                Logger.log(message);
            }
        }));
        // Uses elapsed realtime, not wall-clock time, so reportPageLoaded's duration is unaffected
        // by clock changes.
        loadStart = SystemClock.elapsedRealtime();
        handler.postDelayed(loadTimeoutTask, LOAD_TIMEOUT_MS);
        page.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so neither the timeout nor a delayed
        // content page runs on a destroyed activity. The web view is freed only after that.
        handler.removeCallbacksAndMessages(null);
        webView.destroy();
        super.onDestroy();
    }

    public static void printLog(XYWebActivity activity) {
        Logger.log(activity.url);
    }

    public static boolean isNetworkError(XYWebActivity activity) {
        return activity.networkError;
    }

    public static void setNetworkError(XYWebActivity activity, boolean networkError) {
        activity.networkError = networkError;
    }

    public static void setPageLoaded(XYWebActivity activity, boolean pageLoaded) {
        activity.pageLoaded = pageLoaded;
    }

    public static void setLoadSuccess(XYWebActivity activity, boolean loadSuccess) {
        activity.loadSuccess = loadSuccess;
    }

    public static TextView getTitleView(XYWebActivity activity) {
        return activity.titleView;
    }

    public static Runnable getTimeoutRunnable(XYWebActivity activity) {
        return activity.loadTimeoutTask;
    }

    public static void showPageError(XYWebActivity activity) {
        activity.errorPage.setVisibility(View.VISIBLE);
    }

    public static void hidePageError(XYWebActivity activity) {
        activity.errorPage.setVisibility(View.GONE);
    }

    public static void showContentPage(XYWebActivity activity) {
        activity.webView.setVisibility(View.VISIBLE);
    }

    public void hideContentPage() {
        webView.setVisibility(View.GONE);
    }

    public void showContentDelayed() {
        // Posted on the shared handler, so it is dropped if the activity is destroyed within the
        // 500 ms.
        handler.postDelayed(() -> showContentPage(this), CONTENT_DELAY_MS);
    }

    public void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    public void showTitleBar() {
        titleBar.setVisibility(View.VISIBLE);
    }

    public void hideTitleBarView() {
        titleBar.setVisibility(View.GONE);
    }

    /** Tells the page's starter that the page failed, and reports it. */
    public static void notifyLoadFailed(XYWebActivity activity) {
        // Only sets the result the starter receives when this activity finishes. It does not
        // finish the activity.
        activity.setResult(RESULT_LOAD_FAILED);
        ReportBuilder.report("XYWebActivity", "load failed", activity.url);
    }

    /** Tells the page's starter that the page loaded. */
    public static void notifyLoadFinished(XYWebActivity activity) {
        activity.setResult(RESULT_OK);
    }

    /** Reports the loaded page and how long it took. */
    public static void reportPageLoaded(XYWebActivity activity) {
        // Counted from just before loadUrl in onCreate. For example, a page finishing 1200 ms
        // later reports "loaded in 1200 ms".
        long took = SystemClock.elapsedRealtime() - activity.loadStart;
        ReportBuilder.report("XYWebActivity", "loaded in " + took + " ms", activity.url);
    }
}
