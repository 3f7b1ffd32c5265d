// Stand-in for the ad-quality SDK's window watcher: tells its attach callbacks when a window's root view attaches or detaches.
package com.ironsource.adqualitysdk.sdk.activity;

import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityLifecycle implements View.OnAttachStateChangeListener {
    private static final ActivityLifecycle INSTANCE = new ActivityLifecycle();
    private final List<AttachCallback> callbacks = new CopyOnWriteArrayList<>();

    public static ActivityLifecycle getInstance() {
        return INSTANCE;
    }

    public static ActivityLifecycle get() {
        return INSTANCE;
    }

    public void addCallback(AttachCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(AttachCallback callback) {
        callbacks.remove(callback);
    }

    public void register(AttachCallback callback) {
        addCallback(callback);
    }

    public void unregister(AttachCallback callback) {
        removeCallback(callback);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        for (AttachCallback callback : callbacks) callback.onViewAttached(view.getRootView());
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        for (AttachCallback callback : callbacks) callback.onViewDetached(view.getRootView());
    }
}
