// Stand-in for the ad SDK's JSON helper.
package com.applovin.impl.sdk.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static void putString(JSONObject object, String key, String value) {
        put(object, key, value);
    }

    public static void putJSONObject(JSONObject object, String key, JSONObject value) {
        put(object, key, value);
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
