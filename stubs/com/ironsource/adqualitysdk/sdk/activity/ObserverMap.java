// Stand-in for the ad-quality SDK's WebView event sink; the events are reported by the SDK's service, which is not part of this build, so by default they go nowhere.
package com.ironsource.adqualitysdk.sdk.activity;

import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;

public interface ObserverMap<V, T> {
    default void onWebViewEvent(JSONObject event, Object view, Object target) {
    }

    default void onWebViewChange(JSONObject event, Object view, Object target) {
    }

    default void onWebViewUpdate(JSONObject event, Object view, Object target) {
    }

    default void onWebViewState(JSONObject event, Object view, Object target) {
    }

    default void onWebViewAdded(JSONObject event, Object view, Object target) {
    }

    default void onWebViewMessage(JSONObject event, Object view, Object data, Object target)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    }

    default void onWebViewData(JSONObject event, Object view, Object data, Object target) {
    }

    default void onWebViewPayload(JSONObject event, Object view, Object data, Object target) {
    }
}
