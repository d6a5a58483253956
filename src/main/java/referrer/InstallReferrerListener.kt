package referrer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.fenlavik.tracker.install.GooglePlayInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import logging.AppLogger

/**
 * Hands the Play install referrer of [googlePlayInfo]'s request back to its suspended caller: the
 * details once the connection is set up, null when the service answers with an error or drops
 * before answering. The continuation is resumed once; the connection is closed after the answer.
 */
internal class InstallReferrerListener(
    private val googlePlayInfo: GooglePlayInfo,
    private val continuation: Continuation<ReferrerDetails?>,
    private val referrerClient: InstallReferrerClient,
) : InstallReferrerStateListener {
    private var resumed = false

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val details = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try { referrerClient.installReferrer } catch (ex: Exception) { null }
        } else {
            AppLogger.logError("Install referrer not available, code=$responseCode")
            null
        }
        runCatching { referrerClient.endConnection() }
        resume(details)
    }

    override fun onInstallReferrerServiceDisconnected() {
        resume(null)
    }

    private fun resume(details: ReferrerDetails?) {
        if (resumed) return
        resumed = true
        continuation.resume(details)
    }
}
