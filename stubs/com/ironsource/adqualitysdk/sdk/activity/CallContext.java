// Stand-in for the ad-quality SDK's command context; the commands here read nothing from it.
package com.ironsource.adqualitysdk.sdk.activity;

public interface CallContext {
}
