// Stand-in for the ad-quality SDK's activity task: subclasses give run(); the observer form finds the observer's target views under a view and observes them.
package com.ironsource.adqualitysdk.sdk.activity;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ActivityAction implements Runnable {
    private final WebViewObserver observer;
    private final Activity activity;
    private final View view;

    public ActivityAction() {
        this(null, null, null);
    }

    public ActivityAction(WebViewObserver observer, Activity activity, View view) {
        this.observer = observer;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        if (observer == null) {
            return;
        }
        List<View> views = new ArrayList<>();
        WebViewObserver.collectViewsFor(activity, view, WebViewObserver.getTargetClass(observer), true, null, null, views);
        WebViewObserver.dispatchObserveViews(new Object[]{observer, views});
    }
}
