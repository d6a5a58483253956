package usecases

import app.component.core.Component
import app.core2.UserRepository
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import usecase.UseCaseDependencies
import zaldaza.BlockProfileManager
import javax.inject.Provider

/**
 * The block manager component DependencyFactory's last branch builds: the "liked me" profiles
 * unlocked by paying through the parent's money manager.
 */
class UseCaseComponent : Component {
    lateinit var managerSource: Provider<UserRepository>
    lateinit var provider: Provider<Any>

    fun getBlockProfileManager(): BlockProfileManager = provider.get() as BlockProfileManager

    /** The parent's money manager. */
    class ManagerSource(private val dependencies: UseCaseDependencies) : Provider<UserRepository> {
        override fun get(): UserRepository = checkNotNull(dependencies.getMoneyManager()) {
            "Cannot return null from a non-@Nullable component method"
        }
    }

    /** The parent's app preferences. */
    class CombinedSource(private val dependencies: UseCaseDependencies) : Provider<AppPreferences> {
        override fun get(): AppPreferences = checkNotNull(dependencies.getPreferences()) {
            "Cannot return null from a non-@Nullable component method"
        }
    }
}
