// Stand-in for the ad-quality SDK's request; a Session hands it on to the object it builds.
package com.ironsource.adqualitysdk.sdk.activity;

public interface Request {
}
