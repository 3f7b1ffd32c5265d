// Stand-in: the same JSON helper as JsonArrayUtils, under the name ActivityWebController uses.
package com.ironsource.adqualitysdk.sdk.activity;

import java.util.List;

import org.json.JSONArray;

public final class JsonUtils {
    public static <T> List<T> parseArray(JSONArray array) {
        return JsonArrayUtils.toList(array);
    }
}
