package mappers

import com.vellazo.dating.chat.to.meet.user.repository.internal.repository.UserRepositoryImp
import gateway.UserRemoteGateway
import javax.inject.Provider

/**
 * Id 1: a new UserRepositoryImp on every get() from the gateway the delegate yields.
 */
class MappingFactory<T>(val delegate: Provider<*>, val id: Int) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = UserRepositoryImp(delegate.get() as UserRemoteGateway) as T
}
