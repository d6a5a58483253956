/*
 * Declares a component that extends AgreementViewHost and hands out nine shared dependencies,
 * including the Android Context, as read-only properties that implementers must supply.
 */
package app.attr

import android.content.Context
import app.component.core.AgreementViewHost
import app.account.AccountApi
import app.locale.LocaleManager
import app.function.IntListSupplier
import app.logging.ErrorReporter
import com.vellazo.dating.chat.to.meet.common.AppPreferences

interface AppComponent : AgreementViewHost {
    val storage: LabelProvider
    val analytics: LocaleManager
    val dependencies: AsyncDataSource
    val router: AccountApi
    val commonComponent: AppPreferences
    val network: ErrorReporter
    val context: Context
    val crashReporter: IntListSupplier
    val session: IntentProvider
}
