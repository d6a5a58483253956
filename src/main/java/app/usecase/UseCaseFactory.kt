/*
 * Serves as one Provider for eleven dependencies, picking the one to build from the id given at
 * construction and passing it the value of the wrapped provider. Ids link the factories: id 1
 * expects a ready MoneyByIdUseCase, which RepositoryFactory builds with id 0, and ids 4, 6 and 8
 * turn a Retrofit into a service interface. The wrapped provider must yield the type the selected
 * branch casts to, or get fails with ClassCastException before any object is built.
 */
package app.usecase

import android.content.Context
import app.api2.DataApi
import app.chat.provider.ProfileChangesUseCase
import notification.NotificationRepository
import reactions.ReactionRepository
import app.injection.MoneyUseCase
import app.profile5.ProfileInfoHolder
import app.profile.mapper.DtoMapper
import network.ReferenceService
import profile.ProfileRepository
import app.core2.UserRepository
import com.vellazo.dating.chat.to.meet.blockmanager.internal.manager.BlockProfileManagerImpl
import com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local.MutualPreferencesImpl
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.IsMatchProfileUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SetAvatarUseCase
import feedback.remote.FeedbackReportService
import retrofit2.Retrofit
import javax.inject.Provider

// Builds the dependency selected by id from the value of the wrapped provider.
class UseCaseFactory(
    val provider: Provider<*>,
    val id: Int
) : Provider<Any> {
    override fun get(): Any {
        // Ids 0 to 9 have their own branch; any other id, negative included, falls to else and
        // builds MoneyUseCase, so the id alone never causes an error.
        when (id) {
            // Id 0 and the else branch both take a UserRepository, so the same kind of provider
            // can back either MoneyRefreshUseCase or MoneyUseCase; for example, id 10 or -1 needs
            // exactly what id 0 needs.
            0 -> {
                val moneyManager: UserRepository = provider.get() as UserRepository
                return MoneyRefreshUseCase(moneyManager)
            }

            1 -> {
                // This provider must yield a built MoneyByIdUseCase, such as one from
                // RepositoryFactory with id 0, not the repository it wraps.
                val useCase: MoneyByIdUseCase = provider.get() as MoneyByIdUseCase
                return BlockProfileManagerImpl(useCase)
            }

            2 -> {
                val repository: NotificationRepository = provider.get() as NotificationRepository
                return IsMatchProfileUseCase(repository)
            }

            3 -> {
                val context: Context = provider.get() as Context
                return MutualPreferencesImpl(context)
            }

            4 -> {
                val retrofit: Retrofit = provider.get() as Retrofit
                // Retrofit.create returns a proxy implementing ReferenceService; RepositoryFactory
                // with id 1 takes such a service to build ReferenceRestApi.
                val referenceService: ReferenceService = retrofit.create(ReferenceService::class.java)
                // Throws NullPointerException if create returned null, so no null service is
                // handed out; ids 6 and 8 guard their services the same way.
                dagger.internal.Preconditions.checkNotNullFromProvides(referenceService)
                return referenceService
            }

            5 -> {
                val mapper: DtoMapper = provider.get() as DtoMapper
                return ProfileInfoHolder(mapper)
            }

            6 -> {
                val retrofit: Retrofit = provider.get() as Retrofit
                val service: FeedbackReportService = retrofit.create(FeedbackReportService::class.java)
                dagger.internal.Preconditions.checkNotNullFromProvides(service)
                return service
            }

            7 -> {
                val repository: ReactionRepository = provider.get() as ReactionRepository
                return ProfileChangesUseCase(repository)
            }

            8 -> {
                val retrofit: Retrofit = provider.get() as Retrofit
                val dataApi: DataApi = retrofit.create(DataApi::class.java)
                dagger.internal.Preconditions.checkNotNullFromProvides(dataApi)
                return dataApi
            }

            9 -> {
                val repository: ProfileRepository = provider.get() as ProfileRepository
                return SetAvatarUseCase(repository)
            }

            else -> {
                val moneyManager: UserRepository = provider.get() as UserRepository
                return MoneyUseCase(moneyManager)
            }
        }
    }
}
