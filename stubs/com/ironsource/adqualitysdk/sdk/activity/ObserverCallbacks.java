// Stand-in for the ad-quality SDK's WebView event sink of an Activity.
package com.ironsource.adqualitysdk.sdk.activity;

import android.app.Activity;
import android.webkit.WebView;

public interface ObserverCallbacks extends ObserverMap<WebView, Activity> {
}
