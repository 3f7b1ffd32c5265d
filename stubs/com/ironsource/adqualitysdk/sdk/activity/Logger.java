// Stand-in for the ad-quality SDK's logger, on android.util.Log.
package com.ironsource.adqualitysdk.sdk.activity;

import android.util.Log;

public final class Logger {
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /** Logs args = {tag, message} as an error. */
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        error((String) args[0], (String) args[1]);
        return null;
    }
}
