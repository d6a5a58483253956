/*
 * Bridges the AppLovin SDK's initialization callback to a coroutine by resuming the given
 * continuation once the SDK reports it is initialized.
 */
package app.core2

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SdkInitCallback(private val continuation: Continuation<Unit>) :
    AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(config: AppLovinSdkConfiguration) {
        continuation.resume(Unit)
    }
}
