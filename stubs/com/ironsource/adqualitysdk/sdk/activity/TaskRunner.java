// Stand-in for the ad-quality SDK's task runner: now, on the main thread, or on a background thread.
package com.ironsource.adqualitysdk.sdk.activity;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskRunner {
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "activity-tasks");
        thread.setDaemon(true);
        return thread;
    });

    public static void runNow(ActivityAction action) {
        action.run();
    }

    public static void post(ActivityAction action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    public static void submit(Runnable task) {
        BACKGROUND.execute(task);
    }

    /** Posts args[0], an ActivityAction, to the main thread. */
    public static Object execute(Object[] args, int first, int second, int seed) {
        post((ActivityAction) args[0]);
        return null;
    }
}
