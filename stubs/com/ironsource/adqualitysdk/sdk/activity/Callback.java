// Stand-in for the ad-quality SDK's session callback; the session only hands it on.
package com.ironsource.adqualitysdk.sdk.activity;

public interface Callback {
}
