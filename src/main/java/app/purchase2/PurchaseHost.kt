/*
 * Declares what a purchase host provides beyond AgreementViewHost: app preferences, an
 * ErrorReporter exposed as billing, and a Context.
 */
package app.purchase2

import android.content.Context
import app.component.core.AgreementViewHost
import app.logging.ErrorReporter
import com.vellazo.dating.chat.to.meet.common.AppPreferences

interface PurchaseHost : AgreementViewHost {
    val settings: AppPreferences
    val billing: ErrorReporter
    val context: Context
}
