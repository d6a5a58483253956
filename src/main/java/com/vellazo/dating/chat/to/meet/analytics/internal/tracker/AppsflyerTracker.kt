/*
 * Sends events and a customer user id to the AppsFlyer SDK, which starts on a background coroutine
 * when the tracker is built. The initialized flag links the two: setUserId and logEvent drop their
 * calls until startup finishes. They keep dropping them if startup threw or ran past five seconds.
 */
package com.vellazo.dating.chat.to.meet.analytics.internal.tracker

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import kotlinx.coroutines.withTimeoutOrNull
import app.ui2.AppScopes
import tracking.AnalyticsTracker

internal class AppsflyerTracker(private val context: Context) : AnalyticsTracker {
    override val type: AnalyticsType
        get() = AnalyticsType.APPSFLYER

    override fun recordException(throwable: Throwable, params: Map<String, String>?) {

    }

    override fun setCustomerUserId(id: String) {
    }

    /**
     * Volatile because the startup coroutine writes it while the tracker's callers read it,
     * possibly on other threads.
     */
    @Volatile
    private var initialized: Boolean = false

    init {
        // Starts the SDK in the background; gives up after five seconds.
        AppScopes.defaultScope.launchSafely(action = {
            withTimeoutOrNull(5000L) {
                kotlin.runCatching {
                    AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, context.applicationContext)
                    AppsFlyerLib.getInstance().start(context.applicationContext)
                    // This is reached only if init and start both return without throwing.
                    // Otherwise runCatching absorbs the failure and the flag stays false.
                    initialized = true
                }.getOrNull()
            }
        }, onError = { })
    }

    override fun setUserId(id: String) {
        if (initialized) {
            AppsFlyerLib.getInstance().setCustomerUserId(id)
        }
    }

    override fun logEvent(event: String, params: Map<String, Any>?) {
        if (initialized) {
            // A null params map is sent as an empty map.
            AppsFlyerLib.getInstance().logEvent(context.applicationContext, event, params ?: mapOf())
        }
    }
}
