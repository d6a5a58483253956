package usecase

import app.component.core.AgreementViewHost
import app.core2.UserRepository
import com.vellazo.dating.chat.to.meet.common.AppPreferences

/**
 * What the block manager component (DependencyFactory's last branch) takes from its parent: the
 * money manager the unlock use cases spend through, and the app preferences.
 */
interface UseCaseDependencies : AgreementViewHost {
    fun getMoneyManager(): UserRepository

    fun getPreferences(): AppPreferences
}
