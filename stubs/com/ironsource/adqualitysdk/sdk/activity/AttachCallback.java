// Stand-in for the ad-quality SDK's window-root callback.
package com.ironsource.adqualitysdk.sdk.activity;

import android.view.View;

public interface AttachCallback {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
