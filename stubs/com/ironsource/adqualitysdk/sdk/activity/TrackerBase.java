// Stand-in for the ad-quality SDK's WebView event handlers; they report to the SDK's service, which is not part of this build, so here they do nothing.
package com.ironsource.adqualitysdk.sdk.activity;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public abstract class TrackerBase {
    public void handleViewEvent(JSONObject event, WebView view, Activity activity) {
    }

    public void handleViewChange(JSONObject event, WebView view, Activity activity) {
    }

    public void handleViewUpdate(JSONObject event, WebView view, Activity activity) {
    }

    public void handleViewState(JSONObject event, WebView view, Activity activity) {
    }

    public void handleViewAdded(JSONObject event, View view, Activity activity) {
    }

    public void handleViewData(JSONObject event, WebView view, Object data, Activity activity) {
    }

    public void handleViewPayload(JSONObject event, WebView view, Object data, Activity activity) {
    }

    /** The message handler: args are {tracker, event, webView, data, activity}. */
    public static Object invokeHandler(Object[] args, int first, int second, int seed) {
        return null;
    }

    public void unbind(Object target) {
    }

    public abstract String describe(Object target);
}
