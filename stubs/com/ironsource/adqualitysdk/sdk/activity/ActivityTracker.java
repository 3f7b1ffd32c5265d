// Stand-in for the ad-quality SDK's activity registry: hands the application's activity callbacks on to the controllers and keeps the resumed activity.
package com.ironsource.adqualitysdk.sdk.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    private final List<ActivityWebController> controllers = new CopyOnWriteArrayList<>();
    private WeakReference<Activity> current = new WeakReference<>(null);

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void register(ActivityWebController controller) {
        if (!controllers.contains(controller)) {
            controllers.add(controller);
        }
    }

    public void unregister(ActivityWebController controller) {
        controllers.remove(controller);
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedState) {
        // window roots of this activity reach the attach callbacks
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(ActivityLifecycle.get());
        for (ActivityWebController controller : controllers) controller.onActivityCreated(activity, savedState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (ActivityWebController controller : controllers) controller.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
        for (ActivityWebController controller : controllers) controller.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityWebController controller : controllers) controller.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (ActivityWebController controller : controllers) controller.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityWebController controller : controllers) controller.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
        for (ActivityWebController controller : controllers) controller.onActivityDestroyed(activity);
    }
}
