// Stand-in for the ad-quality SDK's tracker host; the trackers here only hand it on.
package com.ironsource.adqualitysdk.sdk.activity;

public interface ActivityHost {
}
