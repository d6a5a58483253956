package app.di8

import account.AccountDependencies
import app.callbacks.SuspendAction
import app.callbacks.SuspendCallback
import ads.AdReactionMediator
import app.navigation.impl.SettingsRepository
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import featurekit.FeatureDependencies
import app.logging.ErrorReporter

/**
 * Both actions are created once per component. Settings, preferences, error reporting and the ad
 * reaction mediator are read from app on each call.
 */
class AccountActions(
    val app: App,
    val dependencies: FeatureDependencies<AccountDependencies>,
) : AccountDependencies {
    override val logoutAction = LogoutAction(app)
    override val deleteAccountAction = DeleteAccountAction(app)

    /**
     * Calls app.deleteAccountUseCase with Unit and suspends until it returns. Any exception
     * reaches the caller.
     */
    class DeleteAccountAction(
        val app: App,
    ) : SuspendAction {
        override suspend fun invoke() {
            app.deleteAccountUseCase.invoke(Unit)
        }
    }

    /**
     * Same shape as DeleteAccountAction, but typed SuspendCallback and calling the logout use case
     * (app.fetchUseCase).
     */
    class LogoutAction(
        val app: App,
    ) : SuspendCallback {
        override suspend fun invoke() {
            app.fetchUseCase.invoke(Unit)
        }
    }

    override val settingsRepository: SettingsRepository
        get() = app.sessionTracker

    override val appPreferences: AppPreferences
        get() = app.appPreferences

    override val errorReporter: ErrorReporter
        get() = app.adsManager.getErrorReporter()

    override val adReactionMediator: AdReactionMediator
        get() = app.analytics.adReactionMediator
}
