// Stand-in for the ad-quality SDK's stop task of ActivityWebController: hands the call on to the listener of a matching activity.
package com.ironsource.adqualitysdk.sdk.activity;

import android.app.Activity;

public class StopTask extends ActivityAction {
    private final ActivityWebController controller;
    private final Activity activity;

    public StopTask(ActivityWebController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (ActivityWebController.isCurrentActivity(controller, activity)) {
            controller.getListener().onActivityStopped(activity);
        }
    }
}
