// Stand-in: the same helper lookup as ReflectionCache, under the name WebViewTracker uses.
package com.ironsource.adqualitysdk.sdk.activity;

public class DynamicLoader extends ReflectionCache {
}
