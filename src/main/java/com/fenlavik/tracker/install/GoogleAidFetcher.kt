/*
 * Reads the device's Google advertising id on the calling thread and hands it, or null, to the
 * continuation that is waiting for it.
 */
package com.fenlavik.tracker.install

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.vellazo.dating.chat.to.meet.App
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

class GoogleAidFetcher internal constructor(
    private val scope: CoroutineScope,
    private val continuation: Continuation<String?>,
    private val app: App
) {

    fun fetch() {
        // Any failure while reading the advertising id resumes with null.
        val adInfo = try {
            AdvertisingIdClient.getAdvertisingIdInfo(app)
        } catch (e: Throwable) {
            null
        }
        // Null reaches the continuation both when the lookup failed and when the returned info
        // carries no id.
        continuation.resume(adInfo?.id)
    }
}
