// Stand-in: the WebView session of ViewState, under the name WebViewObserver uses.
package com.ironsource.adqualitysdk.sdk.activity;

public class WebViewSession extends ViewState {
}
