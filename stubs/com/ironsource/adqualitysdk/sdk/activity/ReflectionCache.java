// Stand-in for the ad-quality SDK's reflective helper lookup; it serves only the encoded strings, so it loads nothing.
package com.ironsource.adqualitysdk.sdk.activity;

import java.util.HashMap;
import java.util.Map;

public class ReflectionCache {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object loadClass(int first, int second, char key) {
        throw new UnsupportedOperationException("encoded strings are not part of this build");
    }

    public static Object resolveClass(int first, int second, char key) {
        return loadClass(first, second, key);
    }
}
