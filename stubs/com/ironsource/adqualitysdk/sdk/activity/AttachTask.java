// Stand-in for the ad-quality SDK's attach task of ActivityWebController: hands the call on to the listener of a matching activity.
package com.ironsource.adqualitysdk.sdk.activity;

import android.app.Activity;

public class AttachTask extends ActivityAction {
    private final ActivityWebController controller;
    private final Activity activity;

    public AttachTask(ActivityWebController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (ActivityWebController.isCurrentActivity(controller, activity)) {
            try {
                controller.getListener().onActivityAttached(activity);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
