package factories

import android.content.Context
import app.api2.DataApi
import app.core2.UserRepository
import app.profile.mapper.DtoMapper
import app.profile5.ProfileInfoHolder
import app.usecase.MoneyByIdUseCase
import app.usecase.MoneyRefreshUseCase
import com.vellazo.dating.chat.to.meet.blockmanager.internal.manager.BlockProfileManagerImpl
import com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local.MutualPreferencesImpl
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * Builds the object [id] selects from the value of [provider]; nothing is cached, each get()
 * reads the provider again. Ids 0, 1, 3 and 8 build what UseCaseFactory builds under them.
 */
class ManagerFactory(private val provider: Provider<*>, private val id: Int) : Provider<Any> {
    override fun get(): Any = when (id) {
        0 -> MoneyRefreshUseCase(provider.get() as UserRepository)
        1 -> BlockProfileManagerImpl(provider.get() as MoneyByIdUseCase)
        3 -> MutualPreferencesImpl(provider.get() as Context)
        8 -> checkNotNull((provider.get() as Retrofit).create(DataApi::class.java)) {
            "Cannot return null from a non-@Nullable @Provides method"
        }
        // 10: the hot screen's profile converter over the DTO mapper.
        else -> ProfileInfoHolder(provider.get() as DtoMapper)
    }
}
