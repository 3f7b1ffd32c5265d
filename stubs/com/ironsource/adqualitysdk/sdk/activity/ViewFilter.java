// Stand-in for the ad-quality SDK's view filter.
package com.ironsource.adqualitysdk.sdk.activity;

import android.view.View;

public interface ViewFilter {
    boolean accepts(View view);
}
