// Plain stand-in for SafeDK's DexBridge (the ad-monitoring SDK's hook class; no artifact is served):
// the app calls it before Application.onCreate; with no SDK behind it, the hook does nothing.
package com.safedk.android.internal;

import android.app.Application;

public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Application app) {
    }
}
