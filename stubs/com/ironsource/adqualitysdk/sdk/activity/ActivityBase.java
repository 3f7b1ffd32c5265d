// Stand-in for the ad-quality SDK's base that follows the WebViews inside an Activity: one session per WebView found, kept per activity.
package com.ironsource.adqualitysdk.sdk.activity;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class ActivityBase implements ObserverMap<WebView, Activity> {
    public final Map<Activity, List<ViewState>> sessions = new WeakHashMap<>();
    public Config settings;

    public ActivityBase(ActivityHost host) {
    }

    public void setConfig(Config config) {
        this.settings = config;
    }

    public void attachTo(Activity activity, String key) {
        List<WebView> views = new ArrayList<>();
        loadWebViewsFor(activity, views);
        List<ViewState> states = new ArrayList<>();
        for (WebView view : views) {
            WebViewState state = createAdapter();
            state.setCallbacks(getSelf());
            state.attach(view);
            state.setId(key);
            states.add(state);
        }
        sessions.put(activity, states);
    }

    /** Looks for the activity's WebViews again while the update keeps tracking on; stops otherwise. */
    public void refresh(JSONObject update, Activity activity, String key) {
        if (update.optBoolean(EventKeys.ENABLED_KEY)) {
            attachTo(activity, key);
        } else {
            detach(activity);
        }
    }

    public void detach(Activity activity) {
        sessions.remove(activity);
    }

    /** Keeps only the sessions of target; null drops them all. */
    public void bindTarget(Object target) {
        sessions.keySet().retainAll(Collections.singleton(target));
    }

    public abstract View getContentView(Object target);

    public abstract WebViewState createAdapter();

    public abstract ObserverMap<WebView, Activity> getSelf();

    public abstract void loadWebViewsFor(Object target, List items);

    /** Settings of a tracker; options holds the class names of the WebViews to look at (empty: all). */
    public static class Config {
        public List<String> options;
        public String text;
        public List<String> list;
        public boolean flagK, flagN, flagL, flagO, flagP, flagQ, flagS, flagT, itemsFlag;

        public Config setText(String value) { text = value; return this; }
        public Config setList(List<String> value) { list = value; return this; }
        public Config setFlagK(boolean value) { flagK = value; return this; }
        public Config setFlagN(boolean value) { flagN = value; return this; }
        public Config setFlagL(boolean value) { flagL = value; return this; }
        public Config setFlagO(boolean value) { flagO = value; return this; }
        public Config setFlagP(boolean value) { flagP = value; return this; }
        public Config setFlagQ(boolean value) { flagQ = value; return this; }
        public Config setFlagS(boolean value) { flagS = value; return this; }
        public Config setFlagT(boolean value) { flagT = value; return this; }
        public Config setItemsFlag(boolean value) { itemsFlag = value; return this; }
        public Config setItems(List<String> value) { options = value; return this; }
    }
}
