// Stand-in for the ad-quality SDK's event keys, as ActivityBase reads them.
package com.ironsource.adqualitysdk.sdk.activity;

public final class EventKeys {
    public static final String ENABLED_KEY = "enabled";
}
