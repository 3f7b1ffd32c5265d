// Stand-in for the ad-quality SDK's error reporter: logs the error (there is no report service in this build).
package com.ironsource.adqualitysdk.sdk.activity;

import android.util.Log;

public final class ErrorReporter {
    public static void report(String tag, String message, Throwable error, boolean send) {
        Log.e(tag, message, error);
    }
}
