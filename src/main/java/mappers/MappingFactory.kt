package mappers

import auth.VerifyEmailApi
import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.remote.ConfirmEmailRemoteDataSourceImpl
import com.vellazo.dating.chat.to.meet.user.repository.internal.repository.UserRepositoryImp
import gateway.UserRemoteGateway
import javax.inject.Provider

/**
 * Builds the binding selected by id anew on every get(): 1 a UserRepositoryImp from the gateway
 * the delegate yields, 2 the confirm-email remote data source from its API.
 */
class MappingFactory<T>(val delegate: Provider<*>, val id: Int) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (id) {
        2 -> ConfirmEmailRemoteDataSourceImpl(delegate.get() as VerifyEmailApi)
        else -> UserRepositoryImp(delegate.get() as UserRemoteGateway)
    } as T
}
