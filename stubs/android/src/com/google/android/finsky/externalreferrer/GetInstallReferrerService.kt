// Stand-in for the Play Store's install referrer service (com.android.vending's
// GetInstallReferrerService, which the Install Referrer library binds; the Play Store can't be had
// here): the binder that answers an installed app's referrer request. It keeps the referrer of the
// store link the app was installed from, with the click and install-begin times, and hands them in
// the keys the library's ReferrerDetails reads.
package com.google.android.finsky.externalreferrer

import android.os.Bundle

class GetInstallReferrerService(
    private val referrer: String,
    private val clickTimeSeconds: Long,
    private val installBeginTimeSeconds: Long,
) : IGetInstallReferrerService.Stub() {

    /** getInstallReferrer (the library's AIDL method, named c in its build). */
    override fun c(request: Bundle): Bundle = Bundle().apply {
        putString("install_referrer", referrer)
        putLong("referrer_click_timestamp_seconds", clickTimeSeconds)
        putLong("install_begin_timestamp_seconds", installBeginTimeSeconds)
        putBoolean("google_play_instant", false)
    }
}
