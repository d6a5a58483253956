/*
 * Each getter forwards to app, so the values follow whatever app holds at the moment they are
 * read.
 */
package app.di8

import android.content.Context
import app.logging.ErrorReporter
import app.purchase2.PurchaseHost
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import featurekit.FeatureDependencies

/**
 * Dependencies of the purchase (rate) graph, read from app on each access.
 */
class PurchaseDependencies(
    val app: App,
    val dependencies: FeatureDependencies<PurchaseHost>,
) : PurchaseHost {
    override val settings: AppPreferences
        get() = app.appPreferences
    override val billing: ErrorReporter
        get() = app.adsManager.getErrorReporter()
    /**
     * The application context, not app itself as PushAppDependencies.getContext returns.
     */
    override val context: Context
        get() = app.applicationContext
}
