// Stand-in for the ad SDK's core object: holds the SDK's settings by key.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.c.b;

import java.util.Map;

public class o_2 {
    private final Map<String, Object> settings;

    public o_2(Map<String, Object> settings) {
        this.settings = settings;
    }

    @SuppressWarnings("unchecked")
    public <T> T a(b<T> key) {
        return (T) settings.get(key.name);
    }
}
