// Stand-in for the ad-quality SDK's WebView session: keeps the WebView, its id and its event sink; the script work on the WebView is not part of this build.
package com.ironsource.adqualitysdk.sdk.activity;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class ViewState {
    public WeakReference<WebView> webView = new WeakReference<>(null);
    public String id;
    public ObserverMap callbacks;

    public void setCallbacks(ObserverMap callbacks) {
        this.callbacks = callbacks;
    }

    public void attach(WebView view) {
        webView = new WeakReference<>(view);
    }

    public void setId(String id) {
        this.id = id;
    }
}
