package account

import actions.AccountActions
import ads.AdReactionMediator
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import app.component.core.AgreementViewHost
import app.logging.ErrorReporter
import app.navigation.impl.SettingsRepository

/**
 * Collaborators the account feature needs from its host. The interface extends AgreementViewHost,
 * so one implementation supplies both.
 */
interface AccountDependencies : AgreementViewHost {

    val router: AccountActions.DeleteAccountAction

    val settings: AccountActions.LogoutAction

    val commonDependency: AppPreferences

    val navigationDependency: ErrorReporter

    val dataDependency: AdReactionMediator

    val preferences: SettingsRepository
}
