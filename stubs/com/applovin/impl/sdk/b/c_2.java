// Stand-in for the ad SDK's pending reward: its result and optional parameters.
package com.applovin.impl.sdk.b;

import java.util.Map;

public class c_2 {
    private final String result;
    private final Map<String, String> params;

    public c_2(String result, Map<String, String> params) {
        this.result = result;
        this.params = params;
    }

    public Map<String, String> a() {
        return params;
    }

    public String b() {
        return result;
    }

    @Override
    public String toString() {
        return "PendingReward{result=" + result + ", params=" + params + "}";
    }
}
