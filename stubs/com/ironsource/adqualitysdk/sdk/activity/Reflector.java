// Stand-in: the same helper lookup as ReflectionCache, under the name Session uses.
package com.ironsource.adqualitysdk.sdk.activity;

public class Reflector extends ReflectionCache {
}
