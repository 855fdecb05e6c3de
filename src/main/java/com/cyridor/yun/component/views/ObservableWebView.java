package com.cyridor.yun.component.views;

import android.content.Context;
import android.webkit.WebView;

/** The web view of the SDK's pages. */
public class ObservableWebView extends WebView {
    public ObservableWebView(Context context) {
        super(context);
    }
}
