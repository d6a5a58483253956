// Plain stand-in for SafeDK's DexBridge (the ad-monitoring SDK's hook class; no artifact is served):
// the app calls it before Application.onCreate. It only records that the hook ran.
package com.safedk.android.internal;

import android.app.Application;

public final class DexBridge {
    private static volatile Application application;

    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
