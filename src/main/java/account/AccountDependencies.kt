package account

import ads.AdReactionMediator
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import app.component.core.AgreementViewHost
import app.di8.AccountActions
import app.logging.ErrorReporter
import app.navigation.impl.SettingsRepository

/**
 * Collaborators the account feature needs from its host, as AccountComponentImpl reads them. The
 * interface extends AgreementViewHost, so one implementation supplies both.
 */
interface AccountDependencies : AgreementViewHost {

    val appPreferences: AppPreferences

    val logoutAction: AccountActions.LogoutAction

    val deleteAccountAction: AccountActions.DeleteAccountAction

    val errorReporter: ErrorReporter

    val settingsRepository: SettingsRepository

    val adReactionMediator: AdReactionMediator
}
