package com.cyridor.yun.major.adcore.web;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cyridor.yun.component.views.ObservableWebView;

import unnamed.AdEvent;
import unnamed.SdkWebViewListener;

/**
 * The SDK's web view: holds the page's {@link ObservableWebView} and, while on screen, answers the SDK's ad events
 * ({@link SdkWebViewListener}): a page in direct mode is loaded again, others run the SDK's script.
 */
public class XYSdkWebView extends FrameLayout {
    public ObservableWebView observableWebView;

    public boolean directMode;

    private final SdkWebViewListener adEventListener = new SdkWebViewListener(this);

    public XYSdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        observableWebView = new ObservableWebView(context);
        addView(observableWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Direct mode: the page is shown as it is, so it is loaded again to show what the ad event changed. */
    public void runDirect() {
        observableWebView.reload();
    }

    /** Frees the page; later ad events find no web view. */
    public void destroy() {
        if (observableWebView != null) {
            removeView(observableWebView);
            observableWebView.destroy();
            observableWebView = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdEvent.register(adEventListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        AdEvent.unregister(adEventListener);
        super.onDetachedFromWindow();
    }
}
