// Stand-in for the ad-quality SDK's start task of ActivityWebController: loads the configured activity class, then registers the controller.
package com.ironsource.adqualitysdk.sdk.activity;

public class InitTask implements Runnable {
    private final ActivityWebController controller;

    public InitTask(ActivityWebController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        String name = ActivityWebController.WebViewConfig.getUrl(ActivityWebController.getConfig(controller));
        try {
            ActivityWebController.setActivityClass(controller, Class.forName(name));
        } catch (ClassNotFoundException e) {
            return;
        }
        controller.register();
    }
}
