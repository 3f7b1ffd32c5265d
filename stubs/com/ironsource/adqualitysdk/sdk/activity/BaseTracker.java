// Stand-in for the ad-quality SDK's base that follows the WebViews inside a view: one session per WebView found, kept per view.
package com.ironsource.adqualitysdk.sdk.activity;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class BaseTracker implements ObserverMap<WebView, View> {
    public final Map<View, List<ViewState>> sessions = new WeakHashMap<>();
    public Config settings;

    public BaseTracker(ActivityHost host) {
    }

    public void setConfig(Config config) {
        this.settings = config;
    }

    public void registerByHash(View view, String key) {
        List<WebView> views = new ArrayList<>();
        collectFrom(view, views);
        List<ViewState> states = new ArrayList<>();
        for (WebView webView : views) {
            ViewState state;
            try {
                state = buildAdapter();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            state.setCallbacks(asWebViewHolder());
            state.attach(webView);
            state.setId(key);
            states.add(state);
        }
        sessions.put(view, states);
    }

    public void release(View view) {
        sessions.remove(view);
    }

    /** Keeps only the sessions of target; null drops them all. */
    public void reset(Object target) {
        sessions.keySet().retainAll(Collections.singleton(target));
    }

    public abstract View resolveView(Object target);

    public abstract ViewState buildAdapter() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, java.lang.reflect.InvocationTargetException;

    public abstract ObserverMap<WebView, View> asWebViewHolder();

    public abstract void collectFrom(Object target, List list);

    /** Settings of a tracker; options holds the class names of the WebViews to look at (empty: all). */
    public static class Config {
        public List<String> options;
        public String jsInitializer;
        public List<String> excludes;
        public boolean captureText, enabled, debug, verbose, trackAll, recursive, visibleOnly, extendedScan, deepScan;

        public Config setJsInitializer(String value) { jsInitializer = value; return this; }
        public Config setCaptureText(boolean value) { captureText = value; return this; }
        public Config setEnabled(boolean value) { enabled = value; return this; }
        public Config setDebug(boolean value) { debug = value; return this; }
        public Config setVerbose(boolean value) { verbose = value; return this; }
        public Config setExcludes(List<String> value) { excludes = value; return this; }
        public Config setTrackAll(boolean value) { trackAll = value; return this; }
        public Config setRecursive(boolean value) { recursive = value; return this; }
        public Config setVisibleOnly(boolean value) { visibleOnly = value; return this; }
        public Config setExtendedScan(boolean value) { extendedScan = value; return this; }
        public Config setDeepScan(boolean value) { deepScan = value; return this; }
        public Config setIncludes(List<String> value) { options = value; return this; }
    }
}
