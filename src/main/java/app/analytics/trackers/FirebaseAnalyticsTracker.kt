/*
 * Sends events and user ids to Firebase Analytics, and exceptions with optional string keys to
 * Crashlytics, through the AnalyticsTracker interface. Collection is switched on in init, so every
 * instance collects from the moment it is built. setCustomerUserId does nothing here.
 */
package app.analytics.trackers

import android.content.Context
import androidx.core.os.bundleOf
import tracking.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType

class FirebaseAnalyticsTracker(context: Context) : AnalyticsTracker {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override val type: AnalyticsType = AnalyticsType.FIREBASE

    init {

        firebaseAnalytics.setAnalyticsCollectionEnabled(true)

    }

    override fun setUserId(id: String) {

        // The same id goes to both services, so crash reports and analytics events carry one user
        // id.
        crashlytics.setUserId(id)
        firebaseAnalytics.setUserId(id)

    }

    override fun setCustomerUserId(id: String) {}

    override fun recordException(throwable: Throwable, params: Map<String, String>?) {

        if (params != null) {

            // Missing values are reported as empty strings
            val keysAndValues = CustomKeysAndValues.Builder().apply {

                params.keys.forEach { k -> putString(k, params[k] ?: "") }

            }.build()

            // Keys are set before the exception is recorded, so the report carries them; for
            // example {"screen" to "chat"} adds the key screen with value chat.
            crashlytics.setCustomKeys(keysAndValues)
            crashlytics.recordException(throwable)

        } else {

            crashlytics.recordException(throwable)

        }
    }

    override fun logEvent(event: String, params: Map<String, Any>?) {

        // Each map entry becomes one bundle entry, for example mapOf("count" to 2) gives a bundle
        // with count = 2; null params logs the event with no bundle.
        val bundle = params?.let { bundleOf(*it.toList().toTypedArray()) }

        firebaseAnalytics.logEvent(event, bundle)

    }
}
