// Stand-in for the ad SDK's logger, on android.util.Log.
package com.applovin.impl.sdk;

import android.util.Log;

public class y_2 {
    private static final String TAG = "AdSdk";

    /** Whether verbose logging is on. */
    public static boolean a() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public void b(String tag, String message) {
        Log.d(tag, message);
    }

    public void e(String tag, String message) {
        Log.e(tag, message);
    }
}
