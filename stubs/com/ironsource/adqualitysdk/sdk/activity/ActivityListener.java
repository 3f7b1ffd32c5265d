// Stand-in for the ad-quality SDK's activity listener: the lifecycle callbacks plus the two it adds.
package com.ironsource.adqualitysdk.sdk.activity;

import android.app.Activity;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;

public interface ActivityListener {
    void onActivityInitialized(Activity activity);

    void onActivityAttached(Activity activity) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException;

    void onActivityCreated(Activity activity, Bundle savedState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityDestroyed(Activity activity);
}
