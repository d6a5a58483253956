// Stand-in for AppsFlyer's licence-verification add-on (com.appsflyer:lvl, which the AppsFlyer SDK
// names but the registry here does not serve). The SDK's purchase event path asks it to check the
// app's licence with the Play Store's licensing service; on the JVM the SDK's class that answers it
// can't even load without this type (Android's verifier would only fail the call, which the SDK
// catches). The Play Store can't be had here, so every check fails: nothing is ever licensed.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    /** What a licence check reports: the signed licence data and its signature, or a failure. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    private AppsFlyerLVL() {
    }

    /** Checks the licence (nonce [nonce]); with no licensing service it reports the failure. */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("The Play Store's licensing service is not available"));
    }
}
