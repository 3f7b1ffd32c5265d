// Stand-in for the ad-quality SDK's configurable WebView session: keeps its settings.
package com.ironsource.adqualitysdk.sdk.activity;

import java.util.List;

public class WebViewState extends ViewState {
    public String className;
    public List<String> ids;
    public boolean monitor;
    public boolean capture;
    public boolean forward;
    public boolean strict;

    public void configure(String className, List<String> ids, boolean monitor, boolean capture, boolean forward,
            boolean strict) {
        this.className = className;
        this.ids = ids;
        this.monitor = monitor;
        this.capture = capture;
        this.forward = forward;
        this.strict = strict;
    }
}
