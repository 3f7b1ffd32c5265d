// Stand-in for the ad-quality SDK's JSON helper: a JSON array as a list (empty for none).
package com.ironsource.adqualitysdk.sdk.activity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class JsonArrayUtils {
    @SuppressWarnings("unchecked")
    public static <T> List<T> toList(JSONArray array) {
        List<T> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add((T) array.opt(i));
        }
        return list;
    }
}
