// Stand-in for the ad-quality SDK's WebView session of an Activity.
package com.ironsource.adqualitysdk.sdk.activity;

public class WebViewEntry extends WebViewState {
}
