// Plain stand-in for SafeDK's Logger (the ad-monitoring SDK's log helper; no artifact is served):
// writes the SDK's debug lines to logcat under the tag "SafeDK".
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private static final String TAG = "SafeDK";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
