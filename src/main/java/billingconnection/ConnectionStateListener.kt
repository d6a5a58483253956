package billingconnection

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.valrovio.chat.to.flirt.billing.manager.BillingManagerImpl
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes a waiting connect with the repository's client once setup succeeds, or with null when
 * setup fails or the service drops before that.
 */
class ConnectionStateListener(
    private val repository: BillingManagerImpl,
    private val continuation: CancellableContinuation<BillingClient?>,
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val client = repository.billingClient
            .takeIf { billingResult.responseCode == BillingClient.BillingResponseCode.OK }
        if (continuation.isActive) continuation.resume(client)
    }

    override fun onBillingServiceDisconnected() {
        if (continuation.isActive) continuation.resume(null)
    }
}
