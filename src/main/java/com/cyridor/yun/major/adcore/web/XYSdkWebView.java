package com.cyridor.yun.major.adcore.web;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cyridor.yun.component.views.ObservableWebView;

import unnamed.RefreshLayout;
import unnamed.SdkWebViewListener;

/**
 * The SDK's web view: holds the page's {@link ObservableWebView} in a pull-to-refresh layout ({@link RefreshLayout}); a pull
 * runs {@link SdkWebViewListener}: a page in direct mode is loaded again, others run the SDK's script.
 */
public class XYSdkWebView extends FrameLayout {
    public ObservableWebView observableWebView;

    public boolean directMode;

    public final RefreshLayout refreshLayout;

    public XYSdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        observableWebView = new ObservableWebView(context);
        refreshLayout = new RefreshLayout(context);
        refreshLayout.addView(observableWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(new SdkWebViewListener(this));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Direct mode: the page is shown as it is, so a pull loads it again. */
    public void runDirect() {
        observableWebView.reload();
    }

    /** Frees the page; later pulls find no web view. */
    public void destroy() {
        if (observableWebView != null) {
            refreshLayout.removeView(observableWebView);
            observableWebView.destroy();
            observableWebView = null;
        }
    }
}
