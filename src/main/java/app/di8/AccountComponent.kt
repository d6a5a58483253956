package app.di8

import account.AccountDependencies
import app.callbacks.SuspendAction
import app.callbacks.SuspendCallback
import accountnavigation.AccountNavigationManager
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import featurekit.FeatureDependencies
import app.logging.ErrorReporter

/**
 * Both actions are created once per component. Navigation, preferences, error reporting and
 * analytics are read from app on each call.
 */
class AccountComponent(
    val app: App,
    val dependencies: FeatureDependencies<AccountDependencies>,
) : AccountDependencies {
    val logoutAction = LogoutAction(app)
    val deleteAccountAction = DeleteAccountAction(app)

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
     * Same shape as DeleteAccountAction, but typed SuspendCallback and calling app.logoutUseCase.
     */
    class LogoutAction(
        val app: App,
    ) : SuspendCallback {
        override suspend fun invoke() {
            app.logoutUseCase.invoke(Unit)
        }
    }

    override fun accountNavigationManager(): AccountNavigationManager {
        return app.accountNavigationManager
    }

    override fun logoutAction(): LogoutAction = logoutAction

    override fun appPreferences(): AppPreferences = app.appPreferences

    override fun errorReporter(): ErrorReporter = app.logger.errorReporter()

    override fun analyticsManager(): ErrorReporter = app.analyticsFeatureApi.analytics

    override fun deleteAccountAction(): DeleteAccountAction = deleteAccountAction
}
